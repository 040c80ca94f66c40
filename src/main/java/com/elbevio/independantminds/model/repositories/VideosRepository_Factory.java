package com.elbevio.independantminds.model.repositories;

import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetVideosListing;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideosRepository. The field named getSectionListingProvider actually holds a
 * GetVideosListing provider.
 */
public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<GetVideosListing> getSectionListingProvider;

  private final Provider<DaoAccess> newsDoaProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public VideosRepository_Factory(Provider<GetVideosListing> getSectionListingProvider,
      Provider<DaoAccess> newsDoaProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.getSectionListingProvider = getSectionListingProvider;
    this.newsDoaProvider = newsDoaProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public VideosRepository get() {
    // Argument order is video API, DAO, executors, matching the VideosRepository constructor. Each
    // call yields a new repository.
    return new VideosRepository(getSectionListingProvider.get(), newsDoaProvider.get(), appExecutorsProvider.get());
  }

  public static VideosRepository_Factory create(Provider<GetVideosListing> getSectionListingProvider,
      Provider<DaoAccess> newsDoaProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new VideosRepository_Factory(getSectionListingProvider, newsDoaProvider, appExecutorsProvider);
  }

  /**
   * Direct construction with no provider lookup. Arguments are passed through unchanged.
   */
  public static VideosRepository newVideosRepository(GetVideosListing getSectionListing,
      DaoAccess newsDoa, AppExecutors appExecutors) {
    return new VideosRepository(getSectionListing, newsDoa, appExecutors);
  }
}
