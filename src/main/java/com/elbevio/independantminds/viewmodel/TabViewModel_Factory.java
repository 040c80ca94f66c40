/*
 * Produces TabViewModel instances that need both the Application and a TabRepository. get draws
 * one of each from the providers kept since construction and passes them to newTabViewModel, with
 * the application first.
 */
package com.elbevio.independantminds.viewmodel;

import android.app.Application;

import com.elbevio.independantminds.model.repositories.TabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabViewModel_Factory implements Factory<TabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TabRepository> tabRepositoryProvider;

  public TabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TabRepository> tabRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.tabRepositoryProvider = tabRepositoryProvider;
  }

  @Override
  public TabViewModel get() {
    // Every get yields a distinct TabViewModel, because newTabViewModel always invokes the
    // constructor, even when the providers return the same objects.
    return newTabViewModel(applicationProvider.get(), tabRepositoryProvider.get());
  }

  public static TabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TabRepository> tabRepositoryProvider) {
    return new TabViewModel_Factory(applicationProvider, tabRepositoryProvider);
  }

  public static TabViewModel newTabViewModel(Application application,
      TabRepository tabRepository) {
    return new TabViewModel(application, tabRepository);
  }
}
