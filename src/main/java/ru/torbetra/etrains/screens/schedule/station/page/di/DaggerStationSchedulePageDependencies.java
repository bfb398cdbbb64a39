/*
 * Wires the object graph for the station schedule page with Dagger. A builder takes an Android
 * Context and a TutuIdCoreApi, and build() creates a component from nine fresh module instances.
 * The component assembles settings, push token storage, analytics, the authenticated API stack and
 * the station schedule repository. Its constructor sets up providers in two passes, initialize
 * then initialize2, and each factory receives providers that were already assigned. Providers
 * wrapped in DoubleCheck hand out one cached instance per component, and the rest create a new
 * object on every get(); the getters at the end expose the finished graph.
 */
package ru.torbetra.etrains.screens.schedule.station.page.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.etrains.analytics.StatModule;
import ru.torbetra.etrains.analytics.StatModule_ProvidePreferencesManagerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvideStatManagerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvideTrackerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesAnalyticsHelperFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesPreferencesFactory;
import ru.torbetra.etrains.analytics.StatPreferences;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.data.api.old.ApiService;
import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.auth.AuthApiCompletableDelegate;
import ru.torbetra.etrains.data.auth.AuthApiCompletableDelegateImpl;
import ru.torbetra.etrains.data.auth.AuthApiCompletableDelegateImpl_Factory;
import ru.torbetra.etrains.data.auth.AuthApiInteractor;
import ru.torbetra.etrains.data.auth.AuthApiInteractorImpl;
import ru.torbetra.etrains.data.auth.AuthApiInteractorImpl_Factory;
import ru.torbetra.etrains.data.auth.AuthApiObservableDelegate;
import ru.torbetra.etrains.data.auth.AuthApiObservableDelegateImpl;
import ru.torbetra.etrains.data.auth.AuthApiObservableDelegateImpl_Factory;
import ru.torbetra.etrains.data.auth.AuthApiSingleDelegate;
import ru.torbetra.etrains.data.auth.AuthApiSingleDelegateImpl;
import ru.torbetra.etrains.data.auth.AuthApiSingleDelegateImpl_Factory;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;
import ru.torbetra.etrains.data.mappers.station.BaseStationSync;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl_Factory;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.data.token.TokenPrefImpl;
import ru.torbetra.etrains.data.token.TokenPrefImpl_Factory;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideCacheFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideOkHttpClientFactory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.NetworkModule;
import ru.torbetra.etrains.di.modules.NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory;
import ru.torbetra.etrains.di.modules.NetworkModule_ProvideApiServiceProxyFactory;
import ru.torbetra.etrains.di.modules.NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigFactory;
import ru.torbetra.etrains.di.modules.SettingsModule;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideDefaultPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideOldSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSharedPreferencesFactory;
import ru.torbetra.etrains.di.modules.TokenModule;
import ru.torbetra.etrains.di.modules.TokenModule_ProvideApiServiceFactory;
import ru.torbetra.etrains.di.modules.TokenModule_ProvideRetrofitFactory;
import ru.torbetra.etrains.di.modules.TokenModule_ProvidesTokenRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_CreateStationScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationSyncFactory;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerStationSchedulePageDependencies {
    private DaggerStationSchedulePageDependencies() {
    }

    /**
     * Each call returns a new, empty builder, and nothing is shared between builders or between
     * the components they build.
     */
    public static StationSchedulePageDependencies.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two external inputs until build(). Both setters must run before build(), in any
     * order, and calling a setter twice keeps the last value.
     */
    private static final class Builder implements StationSchedulePageDependencies.Builder {
        private Context context;

        private TutuIdCoreApi tutuIdCoreApi;

        @Override
        public StationSchedulePageDependencies build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type if
            // context() was never called, so a forgotten input fails here and not later when some
            // provider first needs the context.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // The same check for TutuIdCoreApi, which the three auth delegates in initialize2
            // depend on.
            Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
            // New module instances are created on every build, so each component owns its own set
            // of DoubleCheck singletons. Two builds yield two separate settings objects, OkHttp
            // clients, token repos and schedule repos.
            return new StationSchedulePageDependenciesImpl(new SettingsModule(), new StatModule(), new NetworkModule(), new TokenModule(), new CommonNetworkModule(), new RemoteConfigsModule(), new AppInstalledInfoModule(), new StationScheduleModule(), new GsonModule(), context, tutuIdCoreApi);
        }

        @Override
        public Builder context(Context context) {
            // checkNotNull throws NullPointerException at once for a null argument, so passing
            // null fails at the setter and stays distinct from the never-set case that build()
            // reports.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
            this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
            return this;
        }
    }

    /**
     * Each provider field below is assigned once during construction and read later by the getters
     * and by other providers. A factory keeps the provider reference it was handed, so a field
     * must be assigned before any factory that takes it is created.
     */
    private static final class StationSchedulePageDependenciesImpl implements StationSchedulePageDependencies {
        private final StationSchedulePageDependenciesImpl stationSchedulePageDependenciesImpl = this;

        /**
         * Not cached: each get() asks SettingsModule again for the preferences. It feeds only the
         * old-settings provider.
         */
        Provider<SharedPreferences> provideDefaultPreferencesProvider;

        Provider<Context> contextProvider;

        /**
         * Not cached either. In practice it is pulled only when the cached settings object below
         * is first built.
         */
        Provider<BaseSettings> provideOldSettingsProvider;

        Provider<SharedPreferences> provideSharedPreferencesProvider;

        Provider<Settings> provideSettingsProvider;

        Provider<RemoteConfig> providesRemoteConfigProvider;

        Provider<Gson> provideGsonProvider;

        Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

        Provider<PushTokenPref> bindsPushTokenPrefProvider;

        Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

        Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

        Provider<Cache> provideCacheProvider;

        Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<Retrofit> provideRetrofitProvider;

        Provider<TokenApiService> provideApiServiceProvider;

        Provider<TokenPrefImpl> tokenPrefImplProvider;

        Provider<TokenPref> bindsTokenPrefProvider;

        Provider<TokenRepo> providesTokenRepoProvider;

        Provider<SharedPreferences> providesPreferencesProvider;

        Provider<StatPreferences> providePreferencesManagerProvider;

        Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

        Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

        Provider<IAnalyticsHelper> providesAnalyticsHelperProvider;

        /**
         * Builds a new tracker on each call, with a new AbExperimentRepoImpl and a new analytics
         * helper. The push token preference comes from the cached provider, so every tracker
         * shares it. Only getBaseStatManager calls this, bypassing provideTrackerProvider.
         */
        BaseTracker baseTracker() {
            return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
        }

        /**
         * Not cached, so each get() yields a new tracker, and each stat manager from
         * provideStatManagerProvider gets its own.
         */
        Provider<BaseTracker> provideTrackerProvider;

        Provider<BaseStatManager> provideStatManagerProvider;

        Provider<AuthApiSingleDelegateImpl> authApiSingleDelegateImplProvider;

        Provider<AuthApiSingleDelegate> bindSingleDelegateProvider;

        Provider<AuthApiObservableDelegateImpl> authApiObservableDelegateImplProvider;

        Provider<AuthApiObservableDelegate> bindObservableDelegateProvider;

        Provider<AuthApiCompletableDelegateImpl> authApiCompletableDelegateImplProvider;

        Provider<AuthApiCompletableDelegate> bindCompletableDelegateProvider;

        Provider<AuthApiInteractorImpl> authApiInteractorImplProvider;

        Provider<AuthApiInteractor> bindAuthApiInteractorProvider;

        /**
         * The main API service is cached and built from the Retrofit below. That Retrofit is
         * separate from the token Retrofit but sits on the same cached OkHttpClient.
         */
        Provider<ApiService> provideApiService$etrains_app_playMarketReleaseProvider;

        Provider<Retrofit> provideRetrofit$etrains_app_playMarketReleaseProvider;

        Provider<ApiServiceProxy> provideApiServiceProxyProvider;

        Provider<BaseStationScheduleMapper> stationScheduleMapperProvider;

        Provider<BaseStationSync> stationSyncProvider;

        Provider<IStationScheduleRepo> createStationScheduleRepoProvider;

        /**
         * Kept, together with context, for the direct-construction methods at the bottom, which
         * call module methods without going through providers.
         */
        private final StatModule statModule;

        private final Context context;

        /**
         * initialize must run before initialize2, because the second pass passes on providers
         * assigned in the first: settings, token repo, OkHttp client, tracker, stat preferences,
         * app install info and TutuIdCoreApi. Swapping the two calls would hand null providers to
         * those factories.
         */
        StationSchedulePageDependenciesImpl(SettingsModule settingsModuleParam, StatModule statModuleParam, NetworkModule networkModuleParam, TokenModule tokenModuleParam, CommonNetworkModule commonNetworkModuleParam, RemoteConfigsModule remoteConfigsModuleParam, AppInstalledInfoModule appInstalledInfoModuleParam, StationScheduleModule stationScheduleModuleParam, GsonModule gsonModuleParam, Context contextParam, TutuIdCoreApi tutuIdCoreApiParam) {
            this.context = contextParam;
            this.statModule = statModuleParam;
            initialize(settingsModuleParam, statModuleParam, networkModuleParam, tokenModuleParam, commonNetworkModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, stationScheduleModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam);
            initialize2(settingsModuleParam, statModuleParam, networkModuleParam, tokenModuleParam, commonNetworkModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, stationScheduleModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam);
        }

        /**
         * The order of assignments here matters. contextProvider comes first because most
         * factories take it, and each later line uses only providers already set above it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SettingsModule settingsModuleParam, final StatModule statModuleParam,
                final NetworkModule networkModuleParam, final TokenModule tokenModuleParam,
                final CommonNetworkModule commonNetworkModuleParam,
                final RemoteConfigsModule remoteConfigsModuleParam,
                final AppInstalledInfoModule appInstalledInfoModuleParam,
                final StationScheduleModule stationScheduleModuleParam, final GsonModule gsonModuleParam,
                final Context contextParam, final TutuIdCoreApi tutuIdCoreApiParam) {
            // InstanceFactory wraps the given context so it can be passed wherever a
            // Provider<Context> is expected; every get() returns that same object.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
            this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
            this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
            // Settings are cached, so the module method runs once per component, on the first
            // getSettings() or on the first creation of the schedule repository. Only then are the
            // old-settings and shared-preferences providers pulled.
            this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
            this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
            this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
            this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
            // The raw Provider cast lets the PushTokenPrefImpl provider stand in for
            // Provider<PushTokenPref>. DoubleCheck then yields one shared instance, which
            // getPushTokenPref, every tracker and baseTracker all see.
            this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
            this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModuleParam, contextProvider));
            this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiParam);
            this.provideCacheProvider = DoubleCheck.provider(CommonNetworkModule_ProvideCacheFactory.create(commonNetworkModuleParam, contextProvider));
            this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create(commonNetworkModuleParam));
            // A single cached OkHttpClient, carrying the cache and the logging interceptor, backs
            // both the token Retrofit and the main API Retrofit.
            this.provideOkHttpClientProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClientFactory.create(commonNetworkModuleParam, provideCacheProvider, contextProvider, provideHttpLoggingInterceptorProvider));
            this.provideRetrofitProvider = DoubleCheck.provider(TokenModule_ProvideRetrofitFactory.create(tokenModuleParam, provideOkHttpClientProvider));
            this.provideApiServiceProvider = DoubleCheck.provider(TokenModule_ProvideApiServiceFactory.create(tokenModuleParam, provideRetrofitProvider));
            this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(contextProvider);
            // The same cast-and-cache pattern as for the push token, so the token repo and
            // anything else using TokenPref share one instance.
            this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
            // The token repo is cached and shared by the three auth delegates built in
            // initialize2.
            this.providesTokenRepoProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepoFactory.create(tokenModuleParam, provideApiServiceProvider, bindsTokenPrefProvider));
            this.providesPreferencesProvider = StatModule_ProvidesPreferencesFactory.create(statModuleParam, contextProvider);
            this.providePreferencesManagerProvider = StatModule_ProvidePreferencesManagerFactory.create(statModuleParam, providesPreferencesProvider);
            this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
            // This repo provider is not cached: each get() builds a new repo with a new mapper,
            // although the RemoteConfig and Gson beneath them are cached.
            this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
            this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModuleParam, contextProvider);
            // This provider form of the tracker is consumed only by provideStatManagerProvider in
            // initialize2. getBaseStatManager uses baseTracker() instead.
            this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModuleParam, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final SettingsModule settingsModuleParam, final StatModule statModuleParam,
                final NetworkModule networkModuleParam, final TokenModule tokenModuleParam,
                final CommonNetworkModule commonNetworkModuleParam,
                final RemoteConfigsModule remoteConfigsModuleParam,
                final AppInstalledInfoModule appInstalledInfoModuleParam,
                final StationScheduleModule stationScheduleModuleParam, final GsonModule gsonModuleParam,
                final Context contextParam, final TutuIdCoreApi tutuIdCoreApiParam) {
            // Not cached, so each auth delegate that pulls it gets its own stat manager, with its
            // own preferences wrapper and tracker.
            this.provideStatManagerProvider = StatModule_ProvideStatManagerFactory.create(statModuleParam, providePreferencesManagerProvider, provideTrackerProvider, provideAppInstalledInfoProvider);
            // The single, observable and completable delegates are built alike, from
            // TutuIdCoreApi, the shared token repo and a stat manager. Each one is then bound to
            // its interface as a cached instance.
            this.authApiSingleDelegateImplProvider = AuthApiSingleDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindSingleDelegateProvider = DoubleCheck.provider((Provider) authApiSingleDelegateImplProvider);
            this.authApiObservableDelegateImplProvider = AuthApiObservableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindObservableDelegateProvider = DoubleCheck.provider((Provider) authApiObservableDelegateImplProvider);
            this.authApiCompletableDelegateImplProvider = AuthApiCompletableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindCompletableDelegateProvider = DoubleCheck.provider((Provider) authApiCompletableDelegateImplProvider);
            // The interactor combines the three cached delegates and is itself cached through the
            // bind below, so all API calls go through one interactor per component.
            this.authApiInteractorImplProvider = AuthApiInteractorImpl_Factory.create(bindSingleDelegateProvider, bindObservableDelegateProvider, bindCompletableDelegateProvider);
            this.bindAuthApiInteractorProvider = DoubleCheck.provider((Provider) authApiInteractorImplProvider);
            this.provideRetrofit$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory.create(networkModuleParam, provideOkHttpClientProvider));
            // Cached API service built from the main Retrofit, which in turn uses the shared
            // OkHttpClient.
            this.provideApiService$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory.create(networkModuleParam, provideRetrofit$etrains_app_playMarketReleaseProvider));
            // The proxy pairs the auth interactor with the raw ApiService. Within this component
            // its only consumer is the schedule repository.
            this.provideApiServiceProxyProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceProxyFactory.create(networkModuleParam, bindAuthApiInteractorProvider, provideApiService$etrains_app_playMarketReleaseProvider));
            this.stationScheduleMapperProvider = DoubleCheck.provider(StationScheduleModule_StationScheduleMapperFactory.create(stationScheduleModuleParam));
            this.stationSyncProvider = DoubleCheck.provider(StationScheduleModule_StationSyncFactory.create(stationScheduleModuleParam));
            // The repository is cached. The first getStationScheduleRepo() call lazily builds the
            // whole chain beneath it: proxy, auth interactor, delegates, token repo, Retrofit
            // instances and OkHttp client. Later calls return the same repository.
            this.createStationScheduleRepoProvider = DoubleCheck.provider(StationScheduleModule_CreateStationScheduleRepoFactory.create(stationScheduleModuleParam, provideApiServiceProxyProvider, stationScheduleMapperProvider, stationSyncProvider, provideSettingsProvider));
        }

        @Override
        public Context getContext() {
            // Returns the context given to the builder directly, without going through
            // contextProvider.
            return context;
        }

        @Override
        public Settings getSettings() {
            // Returns the one cached Settings for this component.
            return provideSettingsProvider.get();
        }

        @Override
        public PushTokenPref getPushTokenPref() {
            // Returns the same PushTokenPref instance that trackers in this component receive.
            return bindsPushTokenPrefProvider.get();
        }

        @Override
        public IStationScheduleRepo getStationScheduleRepo() {
            // Returns the cached repository, building its dependency chain on the first call.
            return createStationScheduleRepoProvider.get();
        }

        @Override
        public BaseStatManager getBaseStatManager() {
            // Unlike the other getters, this builds a new stat manager on every call through the
            // module's static method, with new stat preferences and a new tracker. Only the app
            // install info is a cached, shared instance, so a caller that needs a single manager
            // should keep the returned value.
            return StatModule_ProvideStatManagerFactory.provideStatManager(statModule, statPreferences(), baseTracker(), provideAppInstalledInfoProvider.get());
        }

        /**
         * Mirrors abExperimentMapperImplProvider but constructs the mapper directly: a new mapper
         * on each call over the shared Gson.
         */
        AbExperimentMapperImpl abExperimentMapperImpl() {
            return new AbExperimentMapperImpl(provideGsonProvider.get());
        }

        /**
         * A new repo on each call, combining the cached RemoteConfig with a new mapper. It is used
         * by baseTracker().
         */
        AbExperimentRepoImpl abExperimentRepoImpl() {
            return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
        }

        /**
         * Asks StatModule for a new analytics helper on each call, using the stored context.
         */
        IAnalyticsHelper iAnalyticsHelper() {
            return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
        }

        /**
         * StatModule supplies these preferences from the stored context. They feed only
         * statPreferences().
         */
        SharedPreferences namedSharedPreferences() {
            return StatModule_ProvidesPreferencesFactory.providesPreferences(statModule, context);
        }

        /**
         * Wraps a fresh preferences lookup in a new StatPreferences on each call, for
         * getBaseStatManager.
         */
        StatPreferences statPreferences() {
            return StatModule_ProvidePreferencesManagerFactory.providePreferencesManager(statModule, namedSharedPreferences());
        }
    }
}
