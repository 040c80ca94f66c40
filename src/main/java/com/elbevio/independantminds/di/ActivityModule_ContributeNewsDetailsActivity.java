/*
 * Makes NewsDetailsActivity injectable. Its subcomponent builder is bound into the class-keyed
 * injector-factory map, and the dispatching injector builds one subcomponent from it per injected
 * activity.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.view.NewsDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNewsDetailsActivity {
  private ActivityModule_ContributeNewsDetailsActivity() {}

  /**
   * The key is the exact class, so the lookup succeeds for NewsDetailsActivity itself and not
   * through a superclass entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsDetailsActivity> {}
  }
}
