/*
 * Supplies the GetSectionListing API by passing the provider's Retrofit to
 * ApplicationModule.provideRetrofitSectionListing. The static proxy adds a null check so the
 * binding never yields null.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.networking.apis.GetSectionListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitSectionListingFactory implements Factory<GetSectionListing> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRetrofitSectionListingFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetSectionListing get() {
    // Calls the Retrofit provider on every get and adds no caching, so whether calls share one
    // Retrofit depends on that provider.
    return proxyProvideRetrofitSectionListing(module, retrofitProvider.get());
  }

  /**
   * create and the constructor do the same thing; create is the static entry point.
   */
  public static ApplicationModule_ProvideRetrofitSectionListingFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRetrofitSectionListingFactory(module, retrofitProvider);
  }

  public static GetSectionListing proxyProvideRetrofitSectionListing(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitSectionListing(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
