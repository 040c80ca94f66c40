/*
 * Supplies SectionListingRepository objects to the injection graph by storing a section-listing
 * API provider, a DAO provider and an executors provider, and combining one value from each into a
 * new repository whenever get() is called. The static create() only stores the providers. The
 * static newSectionListingRepository path skips providers and uses ready objects.
 */
package com.elbevio.independantminds.model.repositories;

import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetSectionListing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionListingRepository_Factory implements Factory<SectionListingRepository> {
  private final Provider<GetSectionListing> getSectionListingProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SectionListingRepository_Factory(
      Provider<GetSectionListing> getSectionListingProvider, Provider<DaoAccess> newsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.getSectionListingProvider = getSectionListingProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Builds a new SectionListingRepository on every call, taking exactly one value from each
   * provider in parameter order.
   */
  @Override
  public SectionListingRepository get() {
    return new SectionListingRepository(getSectionListingProvider.get(), newsDaoProvider.get(), appExecutorsProvider.get());
  }

  public static SectionListingRepository_Factory create(
      Provider<GetSectionListing> getSectionListingProvider, Provider<DaoAccess> newsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SectionListingRepository_Factory(getSectionListingProvider, newsDaoProvider, appExecutorsProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies the three objects, and this method passes
   * a null argument straight to the constructor without checking it.
   */
  public static SectionListingRepository newSectionListingRepository(
      GetSectionListing getSectionListing, DaoAccess newsDao, AppExecutors appExecutors) {
    return new SectionListingRepository(getSectionListing, newsDao, appExecutors);
  }
}
