/*
 * Fills the injectable fields of an existing BookmarksFragment. injectMembers pulls one value from
 * each of three providers and writes them in a fixed order: first the child fragment injector
 * through the Dagger support-fragment helper, then the view model factory, then the news DAO. Each
 * static inject method writes a single field and can also be called on its own.
 */
package com.elbevio.independantminds.view;

import androidx.fragment.app.Fragment;

import com.elbevio.independantminds.di.ViewModelFactory;
import com.elbevio.independantminds.model.local.DaoAccess;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DaoAccess> newsDaoProvider;

  public BookmarksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DaoAccess> newsDaoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DaoAccess> newsDaoProvider) {
    return new BookmarksFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, newsDaoProvider);
  }

  /**
   * The child injector belongs to the Dagger fragment base type, so its own injector writes it;
   * the other two fields belong to BookmarksFragment and are set by the static methods below.
   */
  @Override
  public void injectMembers(BookmarksFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsDao(instance, newsDaoProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible within this
   * package; a null instance throws NullPointerException.
   */
  public static void injectViewModelFactory(BookmarksFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write as above, so the same visibility rule applies to newsDao; the DAO reference
   * is stored as given, null included.
   */
  public static void injectNewsDao(BookmarksFragment instance, DaoAccess newsDao) {
    instance.newsDao = newsDao;
  }
}
