/*
 * Builds VideosViewModel objects. get fetches a VideosRepository from the provider held since
 * construction and passes it to newVideosViewModel.
 */
package com.elbevio.independantminds.viewmodel;

import com.elbevio.independantminds.model.repositories.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideosRepository> videosRepositoryProvider;

  public VideosViewModel_Factory(
      Provider<VideosRepository> videosRepositoryProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    return newVideosViewModel(videosRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(
      Provider<VideosRepository> videosRepositoryProvider) {
    return new VideosViewModel_Factory(videosRepositoryProvider);
  }

  /**
   * This method always constructs a fresh view model. A caller that already has a repository can
   * use it directly without any provider.
   */
  public static VideosViewModel newVideosViewModel(VideosRepository videosRepository) {
    return new VideosViewModel(videosRepository);
  }
}
