/*
 * Registers injection for SectionAlertDialogFragment. A subcomponent builder is bound into the
 * class-keyed injector-factory map, so the dispatching injector can build a subcomponent and
 * inject the fragment.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.fragments.SectionAlertDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAlertFragmentModule {
  private FragmentModule_ContributeAlertFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(SectionAlertDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SectionAlertDialogFragmentSubcomponent.Builder builder);

  /**
   * Each injection uses a new subcomponent from this builder, holding the fragment instance passed
   * to it.
   */
  @Subcomponent
  public interface SectionAlertDialogFragmentSubcomponent extends AndroidInjector<SectionAlertDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SectionAlertDialogFragment> {}
  }
}
