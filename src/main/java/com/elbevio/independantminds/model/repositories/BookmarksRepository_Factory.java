/*
 * Builds BookmarksRepository instances for dependency injection by holding three providers and, on
 * each get() call, pulling one bookmarks API object, one DAO and one executors object from them
 * and handing them to the repository constructor. create() wraps the providers into a factory
 * without calling any of them. newBookmarksRepository builds a repository from objects the caller
 * already has.
 */
package com.elbevio.independantminds.model.repositories;

import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetBookmarks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksRepository_Factory implements Factory<BookmarksRepository> {
  private final Provider<GetBookmarks> getBookmarksProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BookmarksRepository_Factory(Provider<GetBookmarks> getBookmarksProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.getBookmarksProvider = getBookmarksProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Each call constructs a new repository; Java evaluates the arguments left to right, so the
   * bookmarks API provider is asked first, then the DAO provider, then the executors provider.
   */
  @Override
  public BookmarksRepository get() {
    return new BookmarksRepository(getBookmarksProvider.get(), newsDaoProvider.get(), appExecutorsProvider.get());
  }

  public static BookmarksRepository_Factory create(Provider<GetBookmarks> getBookmarksProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new BookmarksRepository_Factory(getBookmarksProvider, newsDaoProvider, appExecutorsProvider);
  }

  public static BookmarksRepository newBookmarksRepository(GetBookmarks getBookmarks,
      DaoAccess newsDao, AppExecutors appExecutors) {
    return new BookmarksRepository(getBookmarks, newsDao, appExecutors);
  }
}
