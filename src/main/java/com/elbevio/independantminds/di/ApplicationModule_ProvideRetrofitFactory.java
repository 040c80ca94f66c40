/*
 * Supplies the Retrofit client by calling ApplicationModule.provideRetrofit, which needs no other
 * dependency, so the factory holds only the module.
 */
package com.elbevio.independantminds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Builds a fresh client on every call.
    return proxyProvideRetrofit(module);
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static Retrofit proxyProvideRetrofit(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
