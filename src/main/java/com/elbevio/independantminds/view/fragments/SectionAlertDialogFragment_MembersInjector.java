/*
 * Fills the dependency fields of a SectionAlertDialogFragment, in the same way as for the main
 * listing fragment but with a dialog fragment base. injectMembers hands the child-fragment
 * injector to the DaggerAppCompatDialogFragment member injector. It then takes a ViewModelFactory
 * and a DaoAccess from the providers set at construction and assigns them to the fragment's
 * fields. Every call fetches from all three providers afresh.
 */
package com.elbevio.independantminds.view.fragments;

import androidx.fragment.app.Fragment;

import com.elbevio.independantminds.di.ViewModelFactory;
import com.elbevio.independantminds.model.local.DaoAccess;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SectionAlertDialogFragment_MembersInjector implements MembersInjector<SectionAlertDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  public SectionAlertDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaoAccess> newsDaoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  public static MembersInjector<SectionAlertDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaoAccess> newsDaoProvider) {
    return new SectionAlertDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, newsDaoProvider);
  }

  @Override
  public void injectMembers(SectionAlertDialogFragment instance) {
    // The inherited field is set by the injector for DaggerAppCompatDialogFragment, not the one
    // for DaggerFragment, because this fragment extends the dialog base class.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsDao(instance, newsDaoProvider.get());
  }

  public static void injectViewModelFactory(SectionAlertDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain assignment, so newsDao and viewModelFactory must not be private in
   * SectionAlertDialogFragment. Any existing value is overwritten without a check, including when
   * the argument is null.
   */
  public static void injectNewsDao(SectionAlertDialogFragment instance, DaoAccess newsDao) {
    instance.newsDao = newsDao;
  }
}
