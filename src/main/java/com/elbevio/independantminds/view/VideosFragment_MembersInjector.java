/*
 * Fills a VideosFragment's injectable fields from three providers. injectMembers first sets the
 * inherited child fragment injector through the Dagger support-fragment helper, then the DAO, then
 * the video listing API object. Each value is fetched only when injectMembers runs. The two static
 * methods each write one field, so they can also be used on their own.
 */
package com.elbevio.independantminds.view;

import androidx.fragment.app.Fragment;

import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.networking.apis.GetVideosListing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  private final Provider<GetVideosListing> videoListingProvider;

  public VideosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<GetVideosListing> videoListingProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.videoListingProvider = videoListingProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DaoAccess> newsDaoProvider, Provider<GetVideosListing> videoListingProvider) {
    return new VideosFragment_MembersInjector(childFragmentInjectorProvider, newsDaoProvider, videoListingProvider);
  }

  /**
   * One get() per provider per call, in the order child injector, DAO, video listing.
   */
  @Override
  public void injectMembers(VideosFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNewsDao(instance, newsDaoProvider.get());
    injectVideoListing(instance, videoListingProvider.get());
  }

  public static void injectNewsDao(VideosFragment instance, DaoAccess newsDao) {
    instance.newsDao = newsDao;
  }

  /**
   * Direct write to videoListing, which must stay non-private; the value is stored as given, null
   * included.
   */
  public static void injectVideoListing(VideosFragment instance, GetVideosListing videoListing) {
    instance.videoListing = videoListing;
  }
}
