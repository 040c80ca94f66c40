/*
 * Registers how BookmarksFragment is injected. The builder of a per-fragment subcomponent is bound
 * into the class-keyed injector-factory map, where the dispatching injector looks it up.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.BookmarksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBookMarksActivity {
  private ActivityModule_ContributeBookMarksActivity() {}

  /**
   * The key is the exact fragment class, so a subclass of BookmarksFragment finds no factory
   * through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BookmarksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookmarksFragment> {}
  }
}
