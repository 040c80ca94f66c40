/*
 * Supplies the GetTabs API from the Retrofit its provider returns, via
 * ApplicationModule.provideRetrofitTabs and a null check.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.networking.apis.GetTabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitTabsFactory implements Factory<GetTabs> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRetrofitTabsFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetTabs get() {
    // Retrofit is resolved first and then passed in, so a failure in the provider propagates
    // before the module method runs.
    return proxyProvideRetrofitTabs(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitTabsFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRetrofitTabsFactory(module, retrofitProvider);
  }

  /**
   * A null from provideRetrofitTabs becomes a NullPointerException here rather than a null API
   * handed to callers.
   */
  public static GetTabs proxyProvideRetrofitTabs(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitTabs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
