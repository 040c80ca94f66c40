/*
 * Supplies the Room database by handing the Context from its provider to
 * ApplicationModule.provideDb, wrapped in a null check.
 */
package com.elbevio.independantminds.di;

import android.content.Context;

import com.elbevio.independantminds.model.local.IndependentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbFactory implements Factory<IndependentDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDbFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IndependentDatabase get() {
    // Each call runs provideDb again with the Context the provider returns; nothing is cached
    // here.
    return proxyProvideDb(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDbFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDbFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message if provideDb returns null, so
   * a null database never reaches callers.
   */
  public static IndependentDatabase proxyProvideDb(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
