/*
 * Sets the single DAO field on a NewsDetailsActivity. injectMembers fetches the DAO from its
 * provider at injection time and hands it to injectNewsDao.
 */
package com.elbevio.independantminds.view;

import com.elbevio.independantminds.model.local.DaoAccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<DaoAccess> newsDaoProvider;

  public NewsDetailsActivity_MembersInjector(Provider<DaoAccess> newsDaoProvider) {
    this.newsDaoProvider = newsDaoProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(Provider<DaoAccess> newsDaoProvider) {
    return new NewsDetailsActivity_MembersInjector(newsDaoProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    injectNewsDao(instance, newsDaoProvider.get());
  }

  /**
   * Plain field assignment: newsDao must stay visible to this package, and a null instance throws
   * NullPointerException.
   */
  public static void injectNewsDao(NewsDetailsActivity instance, DaoAccess newsDao) {
    instance.newsDao = newsDao;
  }
}
