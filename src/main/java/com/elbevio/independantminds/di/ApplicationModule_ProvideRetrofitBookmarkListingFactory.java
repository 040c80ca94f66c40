/*
 * Supplies the GetBookmarks API. The Retrofit from its provider goes to
 * ApplicationModule.provideRetrofitBookmarkListing, and the result is checked for null before it
 * is returned.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.networking.apis.GetBookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitBookmarkListingFactory implements Factory<GetBookmarks> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRetrofitBookmarkListingFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBookmarks get() {
    // No instance is cached here; every get builds the API again from whatever Retrofit the
    // provider returns at that moment.
    return proxyProvideRetrofitBookmarkListing(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitBookmarkListingFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRetrofitBookmarkListingFactory(module, retrofitProvider);
  }

  /**
   * Being static, this lets code that holds a module and a Retrofit build the API without a
   * factory; a null result throws NullPointerException.
   */
  public static GetBookmarks proxyProvideRetrofitBookmarkListing(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBookmarkListing(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
