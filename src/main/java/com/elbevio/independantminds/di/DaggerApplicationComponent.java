/*
 * Builds the app's object graph and hands it to screens. The nested Builder takes the Application,
 * build() creates the component, and initialize() creates, in dependency order, providers for
 * Retrofit, the API interfaces, the database and its DAO, the executors, the repositories and the
 * view models. inject(App) gives the App a dispatching injector that maps each activity or
 * fragment class to a provider of a per-class subcomponent builder. Each subcomponent then fills
 * its screen's fields from the shared providers. Providers wrapped in DoubleCheck hand every
 * caller one cached instance, while view model providers build a new object on each get.
 */
package com.elbevio.independantminds.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.elbevio.independantminds.App;
import com.elbevio.independantminds.AppExecutors;
import com.elbevio.independantminds.AppExecutors_Factory;
import com.elbevio.independantminds.App_MembersInjector;
import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.local.IndependentDatabase;
import com.elbevio.independantminds.model.networking.apis.GetBookmarks;
import com.elbevio.independantminds.model.networking.apis.GetSectionListing;
import com.elbevio.independantminds.model.networking.apis.GetTabs;
import com.elbevio.independantminds.model.networking.apis.GetVideosListing;
import com.elbevio.independantminds.model.networking.apis.PostToken;
import com.elbevio.independantminds.model.repositories.BookmarksRepository;
import com.elbevio.independantminds.model.repositories.BookmarksRepository_Factory;
import com.elbevio.independantminds.model.repositories.SectionListingRepository;
import com.elbevio.independantminds.model.repositories.SectionListingRepository_Factory;
import com.elbevio.independantminds.model.repositories.TabRepository;
import com.elbevio.independantminds.model.repositories.TabRepository_Factory;
import com.elbevio.independantminds.model.repositories.VideosRepository;
import com.elbevio.independantminds.model.repositories.VideosRepository_Factory;
import com.elbevio.independantminds.view.BookmarksFragment;
import com.elbevio.independantminds.view.BookmarksFragment_MembersInjector;
import com.elbevio.independantminds.view.HomeFragment;
import com.elbevio.independantminds.view.HomeFragment_MembersInjector;
import com.elbevio.independantminds.view.MainActivity;
import com.elbevio.independantminds.view.MainActivity_MembersInjector;
import com.elbevio.independantminds.view.NewsDetailsActivity;
import com.elbevio.independantminds.view.NewsDetailsActivity_MembersInjector;
import com.elbevio.independantminds.view.SettingsFragment;
import com.elbevio.independantminds.view.SettingsFragment_MembersInjector;
import com.elbevio.independantminds.view.VideosFragment;
import com.elbevio.independantminds.view.VideosFragment_MembersInjector;
import com.elbevio.independantminds.view.fragments.MainListingFragment;
import com.elbevio.independantminds.view.fragments.MainListingFragment_MembersInjector;
import com.elbevio.independantminds.view.fragments.SectionAlertDialogFragment;
import com.elbevio.independantminds.view.fragments.SectionAlertDialogFragment_MembersInjector;
import com.elbevio.independantminds.view.services.GetToken;
import com.elbevio.independantminds.view.services.GetToken_MembersInjector;
import com.elbevio.independantminds.viewmodel.BookmarksViewModel;
import com.elbevio.independantminds.viewmodel.BookmarksViewModel_Factory;
import com.elbevio.independantminds.viewmodel.MainListingViewModel;
import com.elbevio.independantminds.viewmodel.MainListingViewModel_Factory;
import com.elbevio.independantminds.viewmodel.TabViewModel;
import com.elbevio.independantminds.viewmodel.TabViewModel_Factory;
import com.elbevio.independantminds.viewmodel.VideosViewModel;
import com.elbevio.independantminds.viewmodel.VideosViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts used to put typed builder and view model providers into the
 * wildcard-typed maps are unchecked, so the warning is silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Returns the single Application given to the builder; the context and TabViewModel providers
   * read it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached Retrofit instance; every API provider below is derived from this one, so all endpoints
   * share its configuration.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached tabs API built from the shared Retrofit; feeds only TabRepository.
   */
  private Provider<GetTabs> provideRetrofitTabsProvider;

  /**
   * Cached Context obtained from the module using the Application; the database provider needs it.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached database, so every DAO lookup goes to one database object.
   */
  private Provider<IndependentDatabase> provideDbProvider;

  /**
   * Cached DAO taken from the single database; shared by all four repositories and also injected
   * straight into several screens.
   */
  private Provider<DaoAccess> provideDaoProvider;

  /**
   * Cached AppExecutors handed to every repository, so they all run work on the same executors.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<TabRepository> tabRepositoryProvider;

  /**
   * Not cached: each get() builds a new TabViewModel around the shared Application and repository.
   */
  private Provider<TabViewModel> tabViewModelProvider;

  private Provider<GetSectionListing> provideRetrofitSectionListingProvider;

  /**
   * Cached repository combining the section listing API, the DAO and the executors.
   */
  private Provider<SectionListingRepository> sectionListingRepositoryProvider;

  private Provider<GetBookmarks> provideRetrofitBookmarkListingProvider;

  private Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Not cached; each get() builds a view model over the shared section listing and bookmarks
   * repositories.
   */
  private Provider<MainListingViewModel> mainListingViewModelProvider;

  private Provider<BookmarksViewModel> bookmarksViewModelProvider;

  /**
   * Cached videos API; besides VideosRepository, VideosFragment receives it directly.
   */
  private Provider<GetVideosListing> provideVideosListingProvider;

  private Provider<VideosRepository> videosRepositoryProvider;

  private Provider<VideosViewModel> videosViewModelProvider;

  /**
   * Cached token API; its only consumer is inject(GetToken).
   */
  private Provider<PostToken> providePostTokenProvider;

  /**
   * Keyed by view model class, with four entries set in initialize(); ViewModelFactory looks up
   * the class it is asked for and calls that provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every screen that asks for a ViewModelFactory gets the same instance over the same
   * map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This and the seven builder providers below return a fresh subcomponent builder on every get(),
   * so no builder state carries over from one injected screen to the next.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent
          .Builder>
      newsDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent.Builder>
      bookmarksFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent.Builder>
      mainListingFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent
              .Builder>
      sectionAlertDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_VideosFragment.VideosFragmentSubcomponent.Builder>
      videosFragmentSubcomponentBuilderProvider;

  /**
   * Private so instances are made only through builder(), which guarantees a non-null Application
   * and a module.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, Application applicationParam) {

    initialize(applicationModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component: call application(app) and then build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new eight-entry map on each call, linking each screen class to its builder provider;
   * a class missing here cannot be injected through the dispatching injectors.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
        .put(NewsDetailsActivity.class, (Provider) newsDetailsActivitySubcomponentBuilderProvider)
        .put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentBuilderProvider)
        .put(MainListingFragment.class, (Provider) mainListingFragmentSubcomponentBuilderProvider)
        .put(
            SectionAlertDialogFragment.class,
            (Provider) sectionAlertDialogFragmentSubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(VideosFragment.class, (Provider) videosFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * The string-keyed map is empty, so lookups rely only on the class keys; an instance whose exact
   * class is not a key makes the dispatching injector's inject throw.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * every field has to be assigned before any later line passes it on, or a null provider would be
   * captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam, final Application applicationParam) {
    // These anonymous providers read no fields when they are created, so they can be set first;
    // the builders they return reach the shared providers through the outer instance only when a
    // screen is injected.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent.Builder get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.newsDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Builder get() {
            return new NewsDetailsActivitySubcomponentBuilder();
          }
        };
    this.bookmarksFragmentSubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent.Builder get() {
            return new BookmarksFragmentSubcomponentBuilder();
          }
        };
    this.mainListingFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent.Builder get() {
            return new MainListingFragmentSubcomponentBuilder();
          }
        };
    this.sectionAlertDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent.Builder get() {
            return new SectionAlertDialogFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.videosFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_VideosFragment.VideosFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_VideosFragment.VideosFragmentSubcomponent.Builder get() {
            return new VideosFragmentSubcomponentBuilder();
          }
        };
    // Wraps the given Application so its provider always returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first result, so the module's Retrofit method runs at most once even
    // with several threads.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                applicationModuleParam));
    this.provideRetrofitTabsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitTabsFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    this.providesContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesContextFactory.create(
                applicationModuleParam, applicationProvider));
    // The database needs the context provider, and the DAO on the next line needs the database, so
    // these three must stay in this order.
    this.provideDbProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbFactory.create(
                applicationModuleParam, providesContextProvider));
    this.provideDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideDaoFactory.create(
        applicationModuleParam, provideDbProvider));
    // AppExecutors is built by its own factory with no module method or dependencies.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Needs the tabs API, the DAO and the executors, all assigned above; wrapped so one
    // TabRepository is shared.
    this.tabRepositoryProvider =
        DoubleCheck.provider(
            TabRepository_Factory.create(
                provideRetrofitTabsProvider, provideDaoProvider, appExecutorsProvider));
    // Left unwrapped, so each request for TabViewModel through the factory map creates a new one.
    this.tabViewModelProvider =
        TabViewModel_Factory.create(applicationProvider, tabRepositoryProvider);
    this.provideRetrofitSectionListingProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitSectionListingFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    // Same pattern as the tab repository: one cached repository built from its API, the shared DAO
    // and the executors.
    this.sectionListingRepositoryProvider =
        DoubleCheck.provider(
            SectionListingRepository_Factory.create(
                provideRetrofitSectionListingProvider,
                provideDaoProvider,
                appExecutorsProvider));
    this.provideRetrofitBookmarkListingProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitBookmarkListingFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    this.bookmarksRepositoryProvider =
        DoubleCheck.provider(
            BookmarksRepository_Factory.create(
                provideRetrofitBookmarkListingProvider,
                provideDaoProvider,
                appExecutorsProvider));
    // Depends on two repositories, so it has to follow both the section listing and bookmarks
    // assignments.
    this.mainListingViewModelProvider =
        MainListingViewModel_Factory.create(sectionListingRepositoryProvider, bookmarksRepositoryProvider);
    this.bookmarksViewModelProvider =
        BookmarksViewModel_Factory.create(bookmarksRepositoryProvider);
    this.provideVideosListingProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVideosListingFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    this.videosRepositoryProvider =
        DoubleCheck.provider(
            VideosRepository_Factory.create(
                provideVideosListingProvider,
                provideDaoProvider,
                appExecutorsProvider));
    // Unwrapped like the other view models; the repository it wraps is the cached one.
    this.videosViewModelProvider =
        VideosViewModel_Factory.create(videosRepositoryProvider);
    // Assigned last among the APIs because only inject(GetToken) reads it, and nothing else in
    // this method passes it on.
    this.providePostTokenProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostTokenFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    // Capacity four matches the four put calls; the map holds the view model providers themselves,
    // so every lookup still yields a new view model.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.builder(4)
            .put(TabViewModel.class, (Provider) tabViewModelProvider)
            .put(MainListingViewModel.class, (Provider) mainListingViewModelProvider)
            .put(BookmarksViewModel.class, (Provider) bookmarksViewModelProvider)
            .put(VideosViewModel.class, (Provider) videosViewModelProvider)
            .build();
    // Built from the map provider assigned just above; must come after it.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Sets up the App's dispatching injector; the App must receive it before any activity or
   * fragment can be injected through it.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(GetToken getToken) {
    // Fetches the cached PostToken and writes it into the GetToken field.
    GetToken_MembersInjector.injectPostToken(getToken, providePostTokenProvider.get());
  }

  private App injectApp(App instance) {
    // A new dispatching injector is made for each call, but it refers to the same builder
    // providers, so behaviour does not depend on which one is used.
    App_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Holds the MainActivity to inject; seedInstance must run before build, or build throws
   * IllegalStateException naming MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Rejects null right away with NullPointerException rather than waiting for build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this.seedInstance);
    }
  }

  /**
   * Holds no state of its own; every dependency comes from the outer component's fields when
   * inject runs.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fragments inside MainActivity are dispatched through the same class-to-builder map as
     * activities, so for example a HomeFragment lookup finds the HomeFragment builder provider.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Gives the activity the fragment injector and the shared ViewModelFactory; the factory get()
     * returns the cached instance each time.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build rule as the other builders, applied to SettingsFragment.
   */
  private final class SettingsFragmentSubcomponentBuilder
      extends ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
      return new SettingsFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class SettingsFragmentSubcomponentImpl
      implements ActivityModule_ContributeSettingsActivity.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Two fields are filled, each with its own newly built dispatching injector from the same map,
     * one through the base fragment injector and one through the SettingsFragment injector.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SettingsFragment_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for NewsDetailsActivity; build fails unless a non-null activity was seeded first.
   */
  private final class NewsDetailsActivitySubcomponentBuilder
      extends ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent
          .Builder {
    private NewsDetailsActivity seedInstance;

    @Override
    public void seedInstance(NewsDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewsDetailsActivity.class);
      return new NewsDetailsActivitySubcomponentImpl(this.seedInstance);
    }
  }

  private final class NewsDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private NewsDetailsActivitySubcomponentImpl(NewsDetailsActivity activity) {}

    @Override
    public void inject(NewsDetailsActivity activity) {
      injectNewsDetailsActivity(activity);
    }

    /**
     * The only dependency is the shared DAO, so this activity gets no fragment injector and no
     * view model factory.
     */
    private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
      NewsDetailsActivity_MembersInjector.injectNewsDao(instance, provideDaoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BookmarksFragment following the same seed-then-build rule.
   */
  private final class BookmarksFragmentSubcomponentBuilder
      extends ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent.Builder {
    private BookmarksFragment seedInstance;

    @Override
    public void seedInstance(BookmarksFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookmarksFragment.class);
      return new BookmarksFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class BookmarksFragmentSubcomponentImpl
      implements ActivityModule_ContributeBookMarksActivity.BookmarksFragmentSubcomponent {
    private BookmarksFragmentSubcomponentImpl(BookmarksFragment fragment) {}

    @Override
    public void inject(BookmarksFragment fragment) {
      injectBookmarksFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Fills three fields in sequence: child fragment injector, the shared ViewModelFactory and the
     * shared DAO.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BookmarksFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BookmarksFragment_MembersInjector.injectNewsDao(instance, provideDaoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MainListingFragment; a null seed fails at once and a missing one fails in build.
   */
  private final class MainListingFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent.Builder {
    private MainListingFragment seedInstance;

    @Override
    public void seedInstance(MainListingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainListingFragment.class);
      return new MainListingFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class MainListingFragmentSubcomponentImpl
      implements FragmentModule_ContributeFragmentModule.MainListingFragmentSubcomponent {
    private MainListingFragmentSubcomponentImpl(MainListingFragment fragment) {}

    @Override
    public void inject(MainListingFragment fragment) {
      injectMainListingFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Example of the whole path: the App's dispatching injector finds MainListingFragment.class in
     * the map, gets a new builder, seeds it with the fragment and builds this subcomponent, whose
     * inject fills the child injector, the ViewModelFactory and the DAO.
     */
    private MainListingFragment injectMainListingFragment(MainListingFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainListingFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      MainListingFragment_MembersInjector.injectNewsDao(instance, provideDaoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the dialog fragment, same seed-then-build contract.
   */
  private final class SectionAlertDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent
          .Builder {
    private SectionAlertDialogFragment seedInstance;

    @Override
    public void seedInstance(SectionAlertDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SectionAlertDialogFragment.class);
      return new SectionAlertDialogFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class SectionAlertDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeAlertFragmentModule.SectionAlertDialogFragmentSubcomponent {
    private SectionAlertDialogFragmentSubcomponentImpl(SectionAlertDialogFragment fragment) {}

    @Override
    public void inject(SectionAlertDialogFragment fragment) {
      injectSectionAlertDialogFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The child injector is set through the dialog fragment base class injector rather than the
     * plain fragment one, matching the DaggerAppCompatDialogFragment base.
     */
    private SectionAlertDialogFragment injectSectionAlertDialogFragment(
        SectionAlertDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SectionAlertDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      SectionAlertDialogFragment_MembersInjector.injectNewsDao(
          instance, provideDaoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for HomeFragment, same seed-then-build contract.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends FragmentModule_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_HomeFragment.HomeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class HomeFragmentSubcomponentImpl
      implements FragmentModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * HomeFragment receives only the child injector and the ViewModelFactory; it gets no DAO.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HomeFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for VideosFragment, same seed-then-build contract.
   */
  private final class VideosFragmentSubcomponentBuilder
      extends FragmentModule_VideosFragment.VideosFragmentSubcomponent.Builder {
    private VideosFragment seedInstance;

    @Override
    public void seedInstance(VideosFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_VideosFragment.VideosFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VideosFragment.class);
      return new VideosFragmentSubcomponentImpl(this.seedInstance);
    }
  }

  private final class VideosFragmentSubcomponentImpl
      implements FragmentModule_VideosFragment.VideosFragmentSubcomponent {
    private VideosFragmentSubcomponentImpl(VideosFragment fragment) {}

    @Override
    public void inject(VideosFragment fragment) {
      injectVideosFragment(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Unlike the other fragments this one receives no ViewModelFactory; it gets the DAO and the
     * cached videos API directly.
     */
    private VideosFragment injectVideosFragment(VideosFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      VideosFragment_MembersInjector.injectNewsDao(instance, provideDaoProvider.get());
      VideosFragment_MembersInjector.injectVideoListing(
          instance, provideVideosListingProvider.get());
      return instance;
    }
  }

  /**
   * Collects the inputs for the top-level component; application must be called with a non-null
   * value before build.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    private ApplicationModule applicationModule;

    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // The builder has no setter for the module, so a default ApplicationModule is always created
      // here.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException naming Application if application(app) was never called; the
      // module is already non-null at this point.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(applicationModule, application);
    }
  }
}
