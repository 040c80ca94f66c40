/*
 * Supplies the GetVideosListing API. get pulls Retrofit from its provider and hands it to
 * ApplicationModule.provideVideosListing, whose result must not be null.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.networking.apis.GetVideosListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideVideosListingFactory implements Factory<GetVideosListing> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideVideosListingFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetVideosListing get() {
    // Nothing is stored between calls; each get repeats the provider lookup and the module call.
    return proxyProvideVideosListing(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideVideosListingFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideVideosListingFactory(module, retrofitProvider);
  }

  /**
   * The module instance is passed in explicitly, so this static method works without a factory
   * object; a null result throws NullPointerException.
   */
  public static GetVideosListing proxyProvideVideosListing(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideVideosListing(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
