/*
 * Registers the injector factory for VideosFragment. The subcomponent builder below is bound into
 * the class-keyed map that the dispatching injector reads.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.VideosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_VideosFragment.VideosFragmentSubcomponent.class)
public abstract class FragmentModule_VideosFragment {
  private FragmentModule_VideosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideosFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface VideosFragmentSubcomponent extends AndroidInjector<VideosFragment> {
    /**
     * Extending AndroidInjector.Builder supplies create(instance), which seeds the fragment and
     * builds a new subcomponent for each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideosFragment> {}
  }
}
