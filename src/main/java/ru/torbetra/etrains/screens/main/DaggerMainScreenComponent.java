/*
 * Assembles the object graph for the main screen and injects it into a MainScreenActivity. The
 * public Builder collects modules and upstream APIs, fills in defaults for the optional modules,
 * and hands everything to MainScreenComponentImpl. Its constructor wires a set of providers in two
 * stages. Many of those providers are wrapped so that each component instance creates the object
 * once and reuses it, while values taken from AppComponent are fetched anew on each request.
 * Injecting an activity then builds a fresh presenter and tickets solution factory from those
 * providers and sets them, together with the cached helpers, on the activity's fields.
 */
package ru.torbetra.etrains.screens.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.app.Router.RouterModule;
import ru.torbetra.etrains.app.Router.RouterModule_ProvidesRouterFactory;
import ru.torbetra.etrains.app.di.CommonAppModule;
import ru.torbetra.etrains.app.di.CommonAppModule_ProvideDispatchersProviderFactory;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapper;
import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapperImpl;
import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper;
import ru.torbetra.etrains.data.repos.BaseSettingsRepo;
import ru.torbetra.etrains.data.repos.OnboardingStatusRepoImpl;
import ru.torbetra.etrains.data.repos.OnboardingStatusRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepo;
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepoImpl;
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepoImpl_Factory;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule_ProvidesNetworkUtilsFactory;
import ru.torbetra.etrains.di.modules.OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory;
import ru.torbetra.etrains.di.modules.ParseStationsModule;
import ru.torbetra.etrains.di.modules.StoriesModule;
import ru.torbetra.etrains.di.modules.StoriesModule_ProvideStoriesCoreApiFactory;
import ru.torbetra.etrains.di.modules.StoriesModule_ProvideStoriesSolutionFactoryFactory;
import ru.torbetra.etrains.di.modules.StoriesModule_ProvideStoriesSolutionIOFactory;
import ru.torbetra.etrains.domain.interactor.OnboardingInteractor;
import ru.torbetra.etrains.domain.repo.OnboardingStatusRepo;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.helpers.ad.AdViewHelper;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.review.ReviewConditionHelper;
import ru.torbetra.etrains.helpers.review.ReviewConditionHelperImpl;
import ru.torbetra.etrains.helpers.review.ReviewConditionHelperImpl_Factory;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvideSelectionPairRouteFactory;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvidesSharedPreferencesFactory;
import ru.torbetra.etrains.screens.main.pages.route.FeedIntegration;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics_Factory;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageWayAnalytics;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageWayAnalytics_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.solution.StoriesFeatureCore;
import ru.torbetra.story.solution.StoriesSolutionFactory;
import ru.torbetra.story.solution.StoriesSolutionIO;

/**
 * Holds no state. The private constructor blocks instantiation, so components are made only
 * through builder() and Builder.build().
 */
public final class DaggerMainScreenComponent {
    private DaggerMainScreenComponent() {
    }

    /**
     * Returns a new, empty Builder on each call. Builders share nothing, so components built from
     * different builders have independent graphs and caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Owns every provider field. Because wrapped providers cache per instance, each
     * MainScreenComponentImpl has its own single copies of the view, repositories, helpers and
     * analytics objects.
     */
    private static final class MainScreenComponentImpl implements MainScreenComponent {
        /**
         * Asked directly, on every call, for the app-level values this class does not build
         * itself; see the checked getters in presenter(), injectMainScreenActivity and
         * ticketsSolutionFactory().
         */
        private final AppComponent appComponent;

        /**
         * Passed unchanged into each tickets solution factory. Builder.build refuses to run
         * without it.
         */
        private final CustomBannerApi customBannerApi;

        private final MainScreenComponentImpl mainScreenComponentImpl = this;

        /**
         * Passed unchanged into each tickets solution factory, like customBannerApi. Build also
         * requires it.
         */
        private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

        /**
         * Kept because selectionStations() and namedSharedPreferences() call the module on every
         * request instead of going through a cached provider.
         */
        private final SelectionStationsModule selectionStationsModule;

        /**
         * Read by ticketsSolutionFactory() each time an activity is injected.
         */
        private final TicketsSolutionModule ticketsSolutionModule;

        /**
         * Needed after construction for presenter(), which asks the module directly rather than
         * through a cached provider.
         */
        private final MainScreenModule mainScreenModule;

        /**
         * Cached, so every presenter built by this component receives the same view object.
         */
        Provider<MainScreenContract.View> providesViewProvider;

        Provider<RestApiServiceProxy> provideRestApiProxyProvider;

        Provider<BaseSettingsMapper> providesSettingsMapperProvider;

        Provider<DispatchersProvider> provideDispatchersProvider;

        Provider<BaseSettingsRepo> providesSettingsRepoProvider;

        Provider<Context> provideContextProvider;

        Provider<Network> providesNetworkUtilsProvider;

        Provider<Router> providesRouterProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<BaseAdsMapper> providesAdsMapperProvider;

        Provider<BaseAdsRepo> providesAdsRepoProvider;

        Provider<BaseAppPrefs> provideBaseAppPrefsProvider;

        Provider<Gson> getGsonProvider;

        /**
         * Per-call factory that is not handed to dependents directly. Only its wrapped counterpart
         * is passed on, so the mapper is built once per component. The same pairing holds for the
         * review config repo, the review condition helper and the onboarding status repo.
         */
        Provider<AppReviewConfigMapperImpl> appReviewConfigMapperImplProvider;

        Provider<AppReviewConfigMapper> bindAppReviewConfigMapperProvider;

        Provider<AppReviewConfigRepoImpl> appReviewConfigRepoImplProvider;

        Provider<AppReviewConfigRepo> bindAppReviewConfigRepoProvider;

        Provider<FlavorHelper> getFlavorHelperProvider;

        Provider<ReviewConditionHelperImpl> reviewConditionHelperImplProvider;

        Provider<ReviewConditionHelper> bindReviewConditionHelperProvider;

        Provider<Analytics> provideAnalyticProvider;

        Provider<MainPageWayAnalytics> mainPageWayAnalyticsProvider;

        Provider<MainPageAnalytics> mainPageAnalyticsProvider;

        Provider<StoriesSolutionIO> provideStoriesSolutionIOProvider;

        Provider<PreferencesDataSource> provideOnboardingPreferencesDataSourceProvider;

        Provider<OnboardingStatusRepoImpl> onboardingStatusRepoImplProvider;

        Provider<OnboardingStatusRepo> bindOnboardingStatusRepoProvider;

        Provider<StoriesFeatureCore.Api> provideStoriesCoreApiProvider;

        Provider<AdViewHelper> provideAdViewHelperProvider;

        Provider<StoriesSolutionFactory> provideStoriesSolutionFactoryProvider;

        Provider<FeedIntegration> providesFeedIntegrationProvider;

        /**
         * Keeps the modules and APIs that request methods use after construction. The network,
         * router, stories and common modules are used only during wiring and are not stored.
         */
        MainScreenComponentImpl(MainScreenModule mainScreenModuleParam,
                SelectionStationsModule selectionStationsModuleParam,
                NetworkUtilsModule networkUtilsModuleParam, RouterModule routerModuleParam,
                TicketsSolutionModule ticketsSolutionModuleParam,
                StoriesModule storiesModuleParam, CommonAppModule commonAppModuleParam,
                AppComponent appComponentParam, CustomBannerApi customBannerApiParam,
                TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {
            this.mainScreenModule = mainScreenModuleParam;
            this.appComponent = appComponentParam;
            this.selectionStationsModule = selectionStationsModuleParam;
            this.ticketsSolutionModule = ticketsSolutionModuleParam;
            this.customBannerApi = customBannerApiParam;
            this.ticketsSolutionCoreApi = ticketsSolutionCoreApiParam;
            // Two wiring stages. initialize must run before initialize2 because the second stage
            // reads providers set by the first: context, stories IO and onboarding preferences.
            // Swapping the calls would pass null providers to the factories in initialize2.
            initialize(mainScreenModuleParam, selectionStationsModuleParam, networkUtilsModuleParam, routerModuleParam, ticketsSolutionModuleParam, storiesModuleParam, commonAppModuleParam, appComponentParam, customBannerApiParam, ticketsSolutionCoreApiParam);
            initialize2(mainScreenModuleParam, selectionStationsModuleParam, networkUtilsModuleParam, routerModuleParam, ticketsSolutionModuleParam, storiesModuleParam, commonAppModuleParam, appComponentParam, customBannerApiParam, ticketsSolutionCoreApiParam);
        }

        /**
         * Order inside matters. Each factory receives the current value of the provider fields it
         * depends on, so a provider must be assigned before the line that passes it on, or a null
         * reference is captured. For example, the settings repo provider is built only after the
         * REST proxy, settings mapper and dispatchers providers exist.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainScreenModule mainScreenModuleParam,
                final SelectionStationsModule selectionStationsModuleParam,
                final NetworkUtilsModule networkUtilsModuleParam,
                final RouterModule routerModuleParam, final TicketsSolutionModule ticketsSolutionModuleParam,
                final StoriesModule storiesModuleParam, final CommonAppModule commonAppModuleParam,
                final AppComponent appComponentParam, final CustomBannerApi customBannerApiParam,
                final TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {
            // DoubleCheck.provider memoizes. The first get() runs the module method and later
            // calls return the same object. Locking ensures that concurrent first calls still
            // create only one instance.
            this.providesViewProvider = DoubleCheck.provider(MainScreenModule_ProvidesViewFactory.create(mainScreenModuleParam));
            // App-level values are wrapped in thin delegating providers instead of cached ones, so
            // each get() asks appComponent again.
            this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
            this.providesSettingsMapperProvider = DoubleCheck.provider(MainScreenModule_ProvidesSettingsMapperFactory.create(mainScreenModuleParam));
            this.provideDispatchersProvider = DoubleCheck.provider(CommonAppModule_ProvideDispatchersProviderFactory.create(commonAppModuleParam));
            this.providesSettingsRepoProvider = DoubleCheck.provider(MainScreenModule_ProvidesSettingsRepoFactory.create(mainScreenModuleParam, provideRestApiProxyProvider, providesSettingsMapperProvider, provideDispatchersProvider));
            this.provideContextProvider = new ProvideContextProvider(appComponentParam);
            this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
            this.providesRouterProvider = DoubleCheck.provider(RouterModule_ProvidesRouterFactory.create(routerModuleParam));
            this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
            this.providesAdsMapperProvider = DoubleCheck.provider(MainScreenModule_ProvidesAdsMapperFactory.create(mainScreenModuleParam));
            this.providesAdsRepoProvider = DoubleCheck.provider(MainScreenModule_ProvidesAdsRepoFactory.create(mainScreenModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider));
            this.provideBaseAppPrefsProvider = new ProvideBaseAppPrefsProvider(appComponentParam);
            this.getGsonProvider = new GetGsonProvider(appComponentParam);
            this.appReviewConfigMapperImplProvider = AppReviewConfigMapperImpl_Factory.create(getGsonProvider);
            // The raw cast widens Provider<AppReviewConfigMapperImpl> to the interface type, which
            // is why the method suppresses unchecked warnings. Wrapping makes the binding single
            // per component even though the underlying factory would build a new mapper each time.
            this.bindAppReviewConfigMapperProvider = DoubleCheck.provider((Provider) appReviewConfigMapperImplProvider);
            // Takes the wrapped mapper, so the repo is built with the one cached mapper.
            this.appReviewConfigRepoImplProvider = AppReviewConfigRepoImpl_Factory.create(provideRemoteConfigProvider, bindAppReviewConfigMapperProvider);
            this.bindAppReviewConfigRepoProvider = DoubleCheck.provider((Provider) appReviewConfigRepoImplProvider);
            this.getFlavorHelperProvider = new GetFlavorHelperProvider(appComponentParam);
            // The review condition helper depends on the repo binding, which depends on the
            // mapper, which depends on Gson. This chain fixes the order of the preceding lines.
            this.reviewConditionHelperImplProvider = ReviewConditionHelperImpl_Factory.create(provideBaseAppPrefsProvider, bindAppReviewConfigRepoProvider, getFlavorHelperProvider);
            this.bindReviewConditionHelperProvider = DoubleCheck.provider((Provider) reviewConditionHelperImplProvider);
            this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
            this.mainPageWayAnalyticsProvider = DoubleCheck.provider(MainPageWayAnalytics_Factory.create(provideAnalyticProvider));
            // Depends on the way-analytics provider from the previous line and on the context
            // provider, so both must already be set.
            this.mainPageAnalyticsProvider = DoubleCheck.provider(MainPageAnalytics_Factory.create(mainPageWayAnalyticsProvider, provideContextProvider));
            this.provideStoriesSolutionIOProvider = DoubleCheck.provider(StoriesModule_ProvideStoriesSolutionIOFactory.create(storiesModuleParam));
            // Built from context alone. It is consumed by the onboarding repo factory in
            // initialize2, which is why it must be set in this first stage.
            this.provideOnboardingPreferencesDataSourceProvider = DoubleCheck.provider(OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory.create(provideContextProvider));
        }

        /**
         * Second wiring stage. Every provider it reads, apart from its own assignments, comes from
         * initialize, so it must run afterwards.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final MainScreenModule mainScreenModuleParam,
                final SelectionStationsModule selectionStationsModuleParam,
                final NetworkUtilsModule networkUtilsModuleParam,
                final RouterModule routerModuleParam, final TicketsSolutionModule ticketsSolutionModuleParam,
                final StoriesModule storiesModuleParam, final CommonAppModule commonAppModuleParam,
                final AppComponent appComponentParam, final CustomBannerApi customBannerApiParam,
                final TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {
            // Wrapped on the next line so onboardingInteractor() receives the same repository on
            // each call.
            this.onboardingStatusRepoImplProvider = OnboardingStatusRepoImpl_Factory.create(provideOnboardingPreferencesDataSourceProvider);
            this.bindOnboardingStatusRepoProvider = DoubleCheck.provider((Provider) onboardingStatusRepoImplProvider);
            this.provideStoriesCoreApiProvider = DoubleCheck.provider(StoriesModule_ProvideStoriesCoreApiFactory.create(storiesModuleParam, provideContextProvider));
            this.provideAdViewHelperProvider = DoubleCheck.provider(MainScreenModule_ProvideAdViewHelperFactory.create(mainScreenModuleParam, provideContextProvider));
            // Reads the same cached stories IO provider as presenter(), so the stories factory and
            // the presenter share one StoriesSolutionIO.
            this.provideStoriesSolutionFactoryProvider = DoubleCheck.provider(StoriesModule_ProvideStoriesSolutionFactoryFactory.create(storiesModuleParam, provideContextProvider, provideStoriesSolutionIOProvider));
            this.providesFeedIntegrationProvider = DoubleCheck.provider(MainScreenModule_ProvidesFeedIntegrationFactory.create(mainScreenModuleParam));
        }

        /**
         * Sets each injectable field on the activity and returns the same instance. presenter()
         * and ticketsSolutionFactory() are built anew on each call, so injecting twice yields new
         * presenters and factories. The ad view helper, stories factory and feed integration come
         * from caches and repeat. Fields are set in the order shown, so if a later step throws,
         * the earlier fields stay set.
         */
        private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
            MainScreenActivity_MembersInjector.injectPresenter(instance, presenter());
            MainScreenActivity_MembersInjector.injectAdViewHelper(instance, provideAdViewHelperProvider.get());
            MainScreenActivity_MembersInjector.injectSolutionFactory(instance, ticketsSolutionFactory());
            // A null review helper from appComponent throws NullPointerException here, before the
            // field is set.
            MainScreenActivity_MembersInjector.injectReviewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getReviewHelper()));
            MainScreenActivity_MembersInjector.injectStoriesSolutionFactory(instance, provideStoriesSolutionFactoryProvider.get());
            MainScreenActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBaseAppPrefs()));
            MainScreenActivity_MembersInjector.injectFeedIntegration(instance, providesFeedIntegrationProvider.get());
            return instance;
        }

        /**
         * The only public injection point. It delegates to injectMainScreenActivity and drops the
         * returned instance.
         */
        @Override
        public void inject(MainScreenActivity activity) {
            injectMainScreenActivity(activity);
        }

        /**
         * Builds the SharedPreferences through the module on each call, with the context taken
         * straight from appComponent rather than from provideContextProvider. A null context
         * throws NullPointerException.
         */
        SharedPreferences namedSharedPreferences() {
            return SelectionStationsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(selectionStationsModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
        }

        /**
         * Creates a new interactor per call. Its repository, stories API and dispatchers come from
         * cached providers, so two interactors share them.
         */
        OnboardingInteractor onboardingInteractor() {
            return new OnboardingInteractor(bindOnboardingStatusRepoProvider.get(), provideStoriesCoreApiProvider.get(), provideDispatchersProvider.get());
        }

        /**
         * Assembles the presenter from three sources: cached providers of this component, values
         * read from appComponent through null-checking getters on each call, and per-call objects
         * from selectionStations() and onboardingInteractor(). The argument order must match the
         * module method's parameter list. Because the view provider is cached, every presenter
         * built here is paired with the same view.
         */
        MainScreenContract.Presenter presenter() {
            return MainScreenModule_ProvidesPresenterFactory.providesPresenter(mainScreenModule, providesViewProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), Preconditions.checkNotNullFromComponent(appComponent.provideRoute()), Preconditions.checkNotNullFromComponent(appComponent.provideBaseAppPrefs()), providesSettingsRepoProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigsPrefs()), selectionStations(), providesNetworkUtilsProvider.get(), providesRouterProvider.get(), providesAdsRepoProvider.get(), bindReviewConditionHelperProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getFlavorHelper()), mainPageAnalyticsProvider.get(), provideDispatchersProvider.get(), provideStoriesSolutionIOProvider.get(), onboardingInteractor());
        }

        /**
         * Each call fetches preferences again via namedSharedPreferences() and builds a new
         * SelectionStations.
         */
        SelectionStations selectionStations() {
            return SelectionStationsModule_ProvideSelectionPairRouteFactory.provideSelectionPairRoute(selectionStationsModule, namedSharedPreferences());
        }

        /**
         * Creates a new factory per call. The two APIs stored from the builder are passed without
         * checks because build already rejected null for them. The appComponent values are
         * null-checked on every call.
         */
        TicketsSolutionFactory ticketsSolutionFactory() {
            return TicketsSolutionModule_TicketsSolutionFactoryFactory.ticketsSolutionFactory(ticketsSolutionModule, Preconditions.checkNotNullFromComponent(appComponent.provideAuthDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.provideStandProvider()), Preconditions.checkNotNullFromComponent(appComponent.provideThemeProvider()), Preconditions.checkNotNullFromComponent(appComponent.provideSolutionAnalytic()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideServerProvider()), this.customBannerApi, this.ticketsSolutionCoreApi, Preconditions.checkNotNullFromComponent(appComponent.getFlavorProvider()), Preconditions.checkNotNullFromComponent(appComponent.getUserCoordsProvider()), Preconditions.checkNotNullFromComponent(appComponent.getAppVersionProvider()));
        }

        /**
         * Delegating provider that holds only appComponent and forwards each get(), so nothing is
         * cached here. A null result throws NullPointerException. The other nested providers
         * follow the same pattern for their own getter.
         */
        private static final class ProvideRestApiProxyProvider implements Provider<RestApiServiceProxy> {
            private final AppComponent appComponent;

            ProvideRestApiProxyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RestApiServiceProxy get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy());
            }
        }

        /**
         * Feeds both the ads repository and the review config repo. Both are cached, so each reads
         * the remote config only when it is first created.
         */
        private static final class ProvideRemoteConfigProvider implements Provider<RemoteConfig> {
            private final AppComponent appComponent;

            ProvideRemoteConfigProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RemoteConfig get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig());
            }
        }

        /**
         * Read by several wiring steps: network utils, main page analytics, onboarding
         * preferences, stories API, stories factory and ad view helper. Each of those asks
         * appComponent for the context only when it is first built.
         */
        private static final class ProvideContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            ProvideContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
            }
        }

        /**
         * Used only by the review condition helper factory. injectMainScreenActivity and
         * presenter() call appComponent.provideBaseAppPrefs() directly instead.
         */
        private static final class ProvideBaseAppPrefsProvider implements Provider<BaseAppPrefs> {
            private final AppComponent appComponent;

            ProvideBaseAppPrefsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BaseAppPrefs get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideBaseAppPrefs());
            }
        }

        /**
         * The only dependency of the cached MainPageWayAnalytics, so it is read once per
         * component.
         */
        private static final class ProvideAnalyticProvider implements Provider<Analytics> {
            private final AppComponent appComponent;

            ProvideAnalyticProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideAnalytic());
            }
        }

        /**
         * Feeds the review config mapper and is read once, since the mapper binding is cached.
         */
        private static final class GetGsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

            GetGsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getGson());
            }
        }

        /**
         * Used by the review condition helper. presenter() reads the flavor helper from
         * appComponent directly.
         */
        private static final class GetFlavorHelperProvider implements Provider<FlavorHelper> {
            private final AppComponent appComponent;

            GetFlavorHelperProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FlavorHelper get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getFlavorHelper());
            }
        }
    }

    /**
     * Collects inputs for one component. Each setter rejects null at once with
     * NullPointerException, overwrites any earlier value and returns this for chaining.
     */
    public static final class Builder {
        private MainScreenModule mainScreenModule;

        private SelectionStationsModule selectionStationsModule;

        private NetworkUtilsModule networkUtilsModule;

        private RouterModule routerModule;

        private TicketsSolutionModule ticketsSolutionModule;

        private StoriesModule storiesModule;

        private CommonAppModule commonAppModule;

        private AppComponent appComponent;

        private CustomBannerApi customBannerApi;

        private TicketsSolutionCoreApi ticketsSolutionCoreApi;

        private Builder() {
        }

        /**
         * Five inputs are required: mainScreenModule, routerModule, appComponent, customBannerApi
         * and ticketsSolutionCoreApi. A missing one throws IllegalStateException naming its type.
         * The rest fall back to new default instances, which are stored in the builder, so a
         * second build() reuses those defaults while creating a fresh component with its own
         * caches.
         */
        public MainScreenComponent build() {
            // Required inputs are checked one at a time in this order, so when several are missing
            // only the first one is reported.
            Preconditions.checkBuilderRequirement(mainScreenModule, MainScreenModule.class);
            if (selectionStationsModule == null) {
                this.selectionStationsModule = new SelectionStationsModule();
            }
            if (networkUtilsModule == null) {
                this.networkUtilsModule = new NetworkUtilsModule();
            }
            Preconditions.checkBuilderRequirement(routerModule, RouterModule.class);
            if (ticketsSolutionModule == null) {
                this.ticketsSolutionModule = new TicketsSolutionModule();
            }
            if (storiesModule == null) {
                this.storiesModule = new StoriesModule();
            }
            if (commonAppModule == null) {
                this.commonAppModule = new CommonAppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(customBannerApi, CustomBannerApi.class);
            Preconditions.checkBuilderRequirement(ticketsSolutionCoreApi, TicketsSolutionCoreApi.class);
            return new MainScreenComponentImpl(mainScreenModule, selectionStationsModule, networkUtilsModule, routerModule, ticketsSolutionModule, storiesModule, commonAppModule, appComponent, customBannerApi, ticketsSolutionCoreApi);
        }

        /**
         * Required by build(). Supplies every value this component reads from the app level.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Optional. Without it, build() creates a default CommonAppModule, the source of the
         * cached dispatchers provider.
         */
        public Builder commonAppModule(CommonAppModule commonAppModule) {
            this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
            return this;
        }

        /**
         * Required by build(). Handed unchanged to each tickets solution factory.
         */
        public Builder customBannerApi(CustomBannerApi customBannerApi) {
            this.customBannerApi = Preconditions.checkNotNull(customBannerApi);
            return this;
        }

        /**
         * Required. The module supplies the view, presenter, settings and ads bindings, the ad
         * view helper and the feed integration.
         */
        public Builder mainScreenModule(MainScreenModule mainScreenModule) {
            this.mainScreenModule = Preconditions.checkNotNull(mainScreenModule);
            return this;
        }

        public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
            this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
            return this;
        }

        @Deprecated
        public Builder parseStationsModule(ParseStationsModule parseStationsModule) {
            Preconditions.checkNotNull(parseStationsModule);
            return this;
        }

        /**
         * Required. Unlike the optional modules, no default router module is created.
         */
        public Builder routerModule(RouterModule routerModule) {
            this.routerModule = Preconditions.checkNotNull(routerModule);
            return this;
        }

        public Builder selectionStationsModule(SelectionStationsModule selectionStationsModule) {
            this.selectionStationsModule = Preconditions.checkNotNull(selectionStationsModule);
            return this;
        }

        public Builder storiesModule(StoriesModule storiesModule) {
            this.storiesModule = Preconditions.checkNotNull(storiesModule);
            return this;
        }

        /**
         * Required by build(). Handed unchanged to each tickets solution factory.
         */
        public Builder ticketsSolutionCoreApi(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
            this.ticketsSolutionCoreApi = Preconditions.checkNotNull(ticketsSolutionCoreApi);
            return this;
        }

        public Builder ticketsSolutionModule(TicketsSolutionModule ticketsSolutionModule) {
            this.ticketsSolutionModule = Preconditions.checkNotNull(ticketsSolutionModule);
            return this;
        }
    }
}
