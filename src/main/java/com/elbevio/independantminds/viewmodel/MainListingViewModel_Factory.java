/*
 * Creates MainListingViewModel objects from two repository providers. get requests a
 * SectionListingRepository and a BookmarksRepository and hands both to newMainListingViewModel.
 * The providers are stored once at construction, and each get call asks both of them again.
 * Whether separate view models share repository instances is therefore decided by the providers,
 * not by this factory.
 */
package com.elbevio.independantminds.viewmodel;

import com.elbevio.independantminds.model.repositories.BookmarksRepository;
import com.elbevio.independantminds.model.repositories.SectionListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainListingViewModel_Factory implements Factory<MainListingViewModel> {
  private final Provider<SectionListingRepository> sectionListingRepositoryProvider;

  private final Provider<BookmarksRepository> favoritesRepositoryProvider;

  public MainListingViewModel_Factory(
      Provider<SectionListingRepository> sectionListingRepositoryProvider,
      Provider<BookmarksRepository> favoritesRepositoryProvider) {
    this.sectionListingRepositoryProvider = sectionListingRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public MainListingViewModel get() {
    // Both providers are queried on every call, even though only the view model differs between
    // results.
    return newMainListingViewModel(sectionListingRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static MainListingViewModel_Factory create(
      Provider<SectionListingRepository> sectionListingRepositoryProvider,
      Provider<BookmarksRepository> favoritesRepositoryProvider) {
    return new MainListingViewModel_Factory(sectionListingRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * This static entry point needs no providers. Its parameter order follows the
   * MainListingViewModel constructor: section listing repository first, then bookmarks repository.
   */
  public static MainListingViewModel newMainListingViewModel(
      SectionListingRepository sectionListingRepository,
      BookmarksRepository favoritesRepository) {
    return new MainListingViewModel(sectionListingRepository, favoritesRepository);
  }
}
