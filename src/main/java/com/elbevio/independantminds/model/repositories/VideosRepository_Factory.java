/*
 * Keeps the three providers handed to its constructor and pulls one value from each only when
 * get() runs, so creating the factory does no work beyond storing references. get() returns a
 * fresh repository each time. newVideosRepository is the provider-free route for callers that
 * already hold the three objects.
 */
package com.elbevio.independantminds.model.repositories;

import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetVideosListing;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideosRepository from the video API, DAO and executors providers.
 */
public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<GetVideosListing> getVideosListingProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public VideosRepository_Factory(Provider<GetVideosListing> getVideosListingProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.getVideosListingProvider = getVideosListingProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Calls each provider once per invocation, in argument order, and never caches the repository it
   * returns.
   */
  @Override
  public VideosRepository get() {
    return new VideosRepository(getVideosListingProvider.get(), newsDaoProvider.get(), appExecutorsProvider.get());
  }

  public static VideosRepository_Factory create(Provider<GetVideosListing> getVideosListingProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new VideosRepository_Factory(getVideosListingProvider, newsDaoProvider, appExecutorsProvider);
  }

  /**
   * Passes the caller's objects through unchanged and creates a new repository on each call.
   */
  public static VideosRepository newVideosRepository(GetVideosListing getVideosListing,
      DaoAccess newsDao, AppExecutors appExecutors) {
    return new VideosRepository(getVideosListing, newsDao, appExecutors);
  }
}
