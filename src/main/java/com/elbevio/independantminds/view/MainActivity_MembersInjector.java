/*
 * Injects a MainActivity by writing its fragment injector and view model factory fields, each
 * taken from a provider at injection time. Unlike the fragment injectors, it sets
 * supportFragmentInjector with its own static method rather than a Dagger base-class helper, so
 * the activity itself must declare that field. injectMembers runs the two writes in a fixed order.
 */
package com.elbevio.independantminds.view;

import androidx.fragment.app.Fragment;

import com.elbevio.independantminds.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Fetches one value from each provider per call; the fragment injector field is written before
   * the view model factory.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep supportFragmentInjector non-private for
   * this class to compile.
   */
  public static void injectSupportFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
