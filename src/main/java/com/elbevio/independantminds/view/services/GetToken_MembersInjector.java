/*
 * Supplies a GetToken with its PostToken. injectMembers takes one from the provider given to the
 * constructor or to create and assigns it to the postToken field, so that field must be reachable
 * from this package.
 */
package com.elbevio.independantminds.view.services;

import com.elbevio.independantminds.model.networking.apis.PostToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetToken_MembersInjector implements MembersInjector<GetToken> {
  private final Provider<PostToken> postTokenProvider;

  public GetToken_MembersInjector(Provider<PostToken> postTokenProvider) {
    this.postTokenProvider = postTokenProvider;
  }

  public static MembersInjector<GetToken> create(Provider<PostToken> postTokenProvider) {
    return new GetToken_MembersInjector(postTokenProvider);
  }

  @Override
  public void injectMembers(GetToken instance) {
    injectPostToken(instance, postTokenProvider.get());
  }

  public static void injectPostToken(GetToken instance, PostToken postToken) {
    instance.postToken = postToken;
  }
}
