/*
 * Injects a SettingsFragment using one provider of a fragment dispatching injector that serves two
 * fields. injectMembers first sets the child fragment injector through the Dagger support-fragment
 * helper, then sets the fragment's own supportFragmentInjector field.
 */
package com.elbevio.independantminds.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorAndSupportFragmentInjectorProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorAndSupportFragmentInjectorProvider) {
    this.childFragmentInjectorAndSupportFragmentInjectorProvider = childFragmentInjectorAndSupportFragmentInjectorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorAndSupportFragmentInjectorProvider) {
    return new SettingsFragment_MembersInjector(childFragmentInjectorAndSupportFragmentInjectorProvider);
  }

  /**
   * The provider is asked twice, once per field, so whether both fields hold the same object
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorAndSupportFragmentInjectorProvider.get());
    injectSupportFragmentInjector(instance, childFragmentInjectorAndSupportFragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so supportFragmentInjector must stay visible to this package.
   */
  public static void injectSupportFragmentInjector(SettingsFragment instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
