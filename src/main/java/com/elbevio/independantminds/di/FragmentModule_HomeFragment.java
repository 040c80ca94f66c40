/*
 * Maps HomeFragment's class to a subcomponent builder so the dispatching injector can inject
 * HomeFragment instances.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentModule_HomeFragment {
  private FragmentModule_HomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules, so it sees only its parent graph's bindings plus the fragment
   * instance.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
