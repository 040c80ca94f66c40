/*
 * Supplies the Context binding by passing the Application from its provider to
 * ApplicationModule.providesContext, which returns that same object.
 */
package com.elbevio.independantminds.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application provider is consulted on every call, and nothing is cached between calls.
    return proxyProvidesContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context proxyProvidesContext(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
