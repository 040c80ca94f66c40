/*
 * Builds BookmarksViewModel instances for the dependency graph. get pulls a BookmarksRepository
 * from the provider held since construction and passes it to newBookmarksViewModel, which calls
 * the constructor.
 */
package com.elbevio.independantminds.viewmodel;

import com.elbevio.independantminds.model.repositories.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<BookmarksRepository> favoritesRepositoryProvider;

  public BookmarksViewModel_Factory(
      Provider<BookmarksRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public BookmarksViewModel get() {
    return newBookmarksViewModel(favoritesRepositoryProvider.get());
  }

  public static BookmarksViewModel_Factory create(
      Provider<BookmarksRepository> favoritesRepositoryProvider) {
    return new BookmarksViewModel_Factory(favoritesRepositoryProvider);
  }

  /**
   * Because it is static, a caller that already holds a repository can build the view model
   * without a provider. Each call returns a new object.
   */
  public static BookmarksViewModel newBookmarksViewModel(BookmarksRepository favoritesRepository) {
    return new BookmarksViewModel(favoritesRepository);
  }
}
