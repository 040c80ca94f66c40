/*
 * Lets MainListingFragment be injected by mapping its class to the builder of its own subcomponent
 * in the injector-factory map.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.fragments.MainListingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentModule {
  private FragmentModule_ContributeFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(MainListingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainListingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MainListingFragmentSubcomponent extends AndroidInjector<MainListingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainListingFragment> {}
  }
}
