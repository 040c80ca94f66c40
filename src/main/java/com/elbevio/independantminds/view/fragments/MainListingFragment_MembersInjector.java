/*
 * Fills the dependency fields of a MainListingFragment. injectMembers first passes the
 * child-fragment injector to the DaggerFragment member injector, then takes a ViewModelFactory and
 * a DaoAccess from their providers and writes them straight into the fragment's fields. The three
 * providers are set once, either by the constructor or through create. Each injectMembers call
 * asks every provider again, so whether fragments share these objects depends on the providers
 * themselves.
 */
package com.elbevio.independantminds.view.fragments;

import androidx.fragment.app.Fragment;

import com.elbevio.independantminds.di.ViewModelFactory;
import com.elbevio.independantminds.model.local.DaoAccess;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainListingFragment_MembersInjector implements MembersInjector<MainListingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  public MainListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaoAccess> newsDaoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  public static MembersInjector<MainListingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaoAccess> newsDaoProvider) {
    return new MainListingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, newsDaoProvider);
  }

  @Override
  public void injectMembers(MainListingFragment instance) {
    // The inherited child injector field is set through the DaggerFragment injector before this
    // class's own two fields are set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsDao(instance, newsDaoProvider.get());
  }

  /**
   * These direct field writes need viewModelFactory and newsDao to be visible from this package.
   * The static setters also let a caller inject one field without going through a provider.
   */
  public static void injectViewModelFactory(MainListingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewsDao(MainListingFragment instance, DaoAccess newsDao) {
    instance.newsDao = newsDao;
  }
}
