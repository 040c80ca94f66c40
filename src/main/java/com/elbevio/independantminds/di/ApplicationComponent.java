/*
 * Declares the root graph from AndroidSupportInjectionModule and ApplicationModule. It is built
 * with the Application and then injects App and GetToken.
 */
package com.elbevio.independantminds.di;

import android.app.Application;

import com.elbevio.independantminds.App;
import com.elbevio.independantminds.view.services.GetToken;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application's component. DaggerApplicationComponent implements it.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ApplicationModule.class})
public interface ApplicationComponent {

  void inject(App app);

  void inject(GetToken getToken);

  @Component.Builder
  interface Builder {
    /**
     * Binds the given Application into the graph so that providesContext can return it as the
     * Context.
     */
    @BindsInstance
    Builder application(Application application);

    ApplicationComponent build();
  }
}
