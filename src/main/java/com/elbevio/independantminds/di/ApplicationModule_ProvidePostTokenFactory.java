/*
 * Supplies the PostToken API by passing the Retrofit from its provider to
 * ApplicationModule.providePostToken and checking that the result is not null.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.networking.apis.PostToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePostTokenFactory implements Factory<PostToken> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePostTokenFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostToken get() {
    // Fetches Retrofit from the provider first, then creates the API; each call repeats both steps
    // because this class holds no result.
    return proxyProvidePostToken(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidePostTokenFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePostTokenFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException carrying the given
   * message.
   */
  public static PostToken proxyProvidePostToken(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePostToken(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
