/*
 * Produces TabRepository objects by keeping providers for the tabs API, the DAO and the executors,
 * and asking each of them for one value every time get() builds a new repository. newTabRepository
 * does the same construction from objects the caller passes in.
 */
package com.elbevio.independantminds.model.repositories;

import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetTabs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabRepository_Factory implements Factory<TabRepository> {
  private final Provider<GetTabs> getTabsProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TabRepository_Factory(Provider<GetTabs> getTabsProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.getTabsProvider = getTabsProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public TabRepository get() {
    return new TabRepository(getTabsProvider.get(), newsDaoProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; none of them is called until get()
   * runs.
   */
  public static TabRepository_Factory create(Provider<GetTabs> getTabsProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new TabRepository_Factory(getTabsProvider, newsDaoProvider, appExecutorsProvider);
  }

  public static TabRepository newTabRepository(GetTabs getTabs, DaoAccess newsDao,
      AppExecutors appExecutors) {
    return new TabRepository(getTabs, newsDao, appExecutors);
  }
}
