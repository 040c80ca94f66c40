/*
 * Registers injection for SettingsFragment under its class key. The builder of a fragment
 * subcomponent is bound as the factory the dispatching injector calls.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSettingsActivity {
  private ActivityModule_ContributeSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules and no scope, so it injects the fragment from bindings
   * visible in its parent graph.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
