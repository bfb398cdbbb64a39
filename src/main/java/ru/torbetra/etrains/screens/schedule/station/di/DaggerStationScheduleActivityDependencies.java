/*
 * Wires together the objects a station schedule screen needs (settings, push token preference,
 * statistics manager and the station schedule repository) from a caller-supplied Context and
 * TutuIdCoreApi. The Builder checks that both inputs were set, creates one instance of each module
 * and hands everything to the implementation's constructor. That constructor runs initialize and
 * then initialize2, which chain factory providers so that each provider takes earlier ones as
 * inputs. Providers wrapped in DoubleCheck hand out one instance per built object graph, while the
 * bare factories create a new object on every get(). The public getters then pull from these
 * providers, except getBaseStatManager, which assembles its result directly.
 */
package ru.torbetra.etrains.screens.schedule.station.di;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStationScheduleActivityDependencies {
    private DaggerStationScheduleActivityDependencies() {
    }

    // Entry point: returns a fresh Builder, and every build() on it yields an independent graph
    // with its own memoized instances.
    public static StationScheduleActivityDependencies.Builder builder() {
        return new Builder();
    }

    // Holds one provider field per dependency. Nothing is created when the constructor runs;
    // objects are built lazily the first time a getter reaches the matching provider.
    private static final class StationScheduleActivityDependenciesImpl implements StationScheduleActivityDependencies {
        private final StationScheduleActivityDependenciesImpl stationScheduleActivityDependenciesImpl = this;

        private Provider<Context> contextProvider;

        /**
         * Kept as a field, unlike the other modules, because getBaseStatManager and the private
         * helper methods below call the StatModule provide methods with it after construction.
         */
        private StatModule statModule;

        /**
         * Not memoized: each get() asks the module for the default preferences again, though in
         * practice it is only read while building the memoized Settings.
         */
        private Provider<SharedPreferences> provideDefaultPreferencesProvider;

        private Provider<BaseSettings> provideOldSettingsProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<Settings> provideSettingsProvider;

        private Provider<RemoteConfig> providesRemoteConfigProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

        private Provider<PushTokenPref> bindsPushTokenPrefProvider;

        private Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

        private Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

        private Provider<Cache> provideCacheProvider;

        private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<TokenApiService> provideApiServiceProvider;

        private Provider<TokenPrefImpl> tokenPrefImplProvider;

        private Provider<TokenPref> bindsTokenPrefProvider;

        private Provider<TokenRepo> providesTokenRepoProvider;

        private Provider<SharedPreferences> providesPreferencesProvider;

        private Provider<StatPreferences> providePreferencesManagerProvider;

        private Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

        private Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

        private Provider<IAnalyticsHelper> providesAnalyticsHelperProvider;

        private Provider<BaseTracker> provideTrackerProvider;

        private Provider<BaseStatManager> provideStatManagerProvider;

        private Provider<AuthApiSingleDelegateImpl> authApiSingleDelegateImplProvider;

        private Provider<AuthApiSingleDelegate> bindSingleDelegateProvider;

        private Provider<AuthApiObservableDelegateImpl> authApiObservableDelegateImplProvider;

        private Provider<AuthApiObservableDelegate> bindObservableDelegateProvider;

        private Provider<AuthApiCompletableDelegateImpl> authApiCompletableDelegateImplProvider;

        private Provider<AuthApiCompletableDelegate> bindCompletableDelegateProvider;

        private Provider<AuthApiInteractorImpl> authApiInteractorImplProvider;

        private Provider<AuthApiInteractor> bindAuthApiInteractorProvider;

        private Provider<ApiService> provideApiService$etrains_app_playMarketReleaseProvider;

        private Provider<ApiServiceProxy> provideApiServiceProxyProvider;

        private Provider<Retrofit> provideRetrofit$etrains_app_playMarketReleaseProvider;

        private Provider<BaseStationScheduleMapper> stationScheduleMapperProvider;

        private Provider<BaseStationSync> stationSyncProvider;

        private Provider<IStationScheduleRepo> createStationScheduleRepoProvider;

        /**
         * Only statModule and the provider fields outlive this constructor; the other module
         * instances are reachable only through the factories that captured them.
         */
        private StationScheduleActivityDependenciesImpl(SettingsModule settingsModuleParam,
                StatModule statModuleParam, NetworkModule networkModuleParam,
                TokenModule tokenModuleParam, CommonNetworkModule commonNetworkModuleParam,
                RemoteConfigsModule remoteConfigsModuleParam,
                AppInstalledInfoModule appInstalledInfoModuleParam,
                StationScheduleModule stationScheduleModuleParam, GsonModule gsonModuleParam,
                Context contextParam, TutuIdCoreApi tutuIdCoreApiParam) {

            // Must be set before any getter runs, because the helper methods pass this field
            // straight to the static provide methods.
            this.statModule = statModuleParam;
            initialize(settingsModuleParam, statModuleParam, networkModuleParam, tokenModuleParam, commonNetworkModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, stationScheduleModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam);
            // Must run after initialize, because it passes providers assigned there, such as
            // providePreferencesManagerProvider, provideTrackerProvider, providesTokenRepoProvider
            // and provideOkHttpClientProvider, into new factories. Swapping the two calls would
            // hand those factories null fields.
            initialize2(settingsModuleParam, statModuleParam, networkModuleParam, tokenModuleParam, commonNetworkModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, stationScheduleModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam);

        }

        /**
         * Assignment order matters here: each factory receives the provider fields as they stand
         * at that moment, so a provider must be assigned before any line that passes it on.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SettingsModule settingsModuleParam,
                final StatModule statModuleParam, final NetworkModule networkModuleParam,
                final TokenModule tokenModuleParam, final CommonNetworkModule commonNetworkModuleParam,
                final RemoteConfigsModule remoteConfigsModuleParam,
                final AppInstalledInfoModule appInstalledInfoModuleParam,
                final StationScheduleModule stationScheduleModuleParam,
                final GsonModule gsonModuleParam, final Context contextParam,
                final TutuIdCoreApi tutuIdCoreApiParam) {
            // Wraps the caller's Context so that every factory can depend on it as a provider;
            // get() always returns that same object.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
            this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
            this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
            // DoubleCheck memoizes, so the first get() builds Settings from the old settings and
            // shared preferences, and every later get() on this graph returns that same Settings.
            this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
            this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
            this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
            // Bare factory, which would create a new PushTokenPrefImpl per get(); the memoized
            // wrapper on the next line is what callers actually use.
            this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
            // The raw cast lets a provider of the implementation type serve as a provider of the
            // PushTokenPref interface. The result is memoized, so the tracker and getPushTokenPref
            // share one instance.
            this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
            this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModuleParam, contextProvider));
            // Like the Context, the TutuIdCoreApi is handed out as the same caller-supplied
            // object; the three auth delegates below depend on it.
            this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiParam);
            this.provideCacheProvider = DoubleCheck.provider(CommonNetworkModule_ProvideCacheFactory.create(commonNetworkModuleParam, contextProvider));
            this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create(commonNetworkModuleParam));
            // One memoized OkHttpClient built from the cache, Context and logging interceptor.
            // Both the token Retrofit on the next line and the NetworkModule Retrofit in
            // initialize2 are built on this same client.
            this.provideOkHttpClientProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClientFactory.create(commonNetworkModuleParam, provideCacheProvider, contextProvider, provideHttpLoggingInterceptorProvider));
            this.provideRetrofitProvider = DoubleCheck.provider(TokenModule_ProvideRetrofitFactory.create(tokenModuleParam, provideOkHttpClientProvider));
            this.provideApiServiceProvider = DoubleCheck.provider(TokenModule_ProvideApiServiceFactory.create(tokenModuleParam, provideRetrofitProvider));
            this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(contextProvider);
            this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
            // The token repository depends on the token API service and the memoized token
            // preference, so both providers must already be assigned above.
            this.providesTokenRepoProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepoFactory.create(tokenModuleParam, provideApiServiceProvider, bindsTokenPrefProvider));
            // Unscoped: each get() reads the StatModule preferences again, and the
            // preferences-manager factory on the next line is unscoped as well.
            this.providesPreferencesProvider = StatModule_ProvidesPreferencesFactory.create(statModuleParam, contextProvider);
            this.providePreferencesManagerProvider = StatModule_ProvidePreferencesManagerFactory.create(statModuleParam, providesPreferencesProvider);
            this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
            // The raw cast passes the mapper implementation provider where the factory expects a
            // different declared provider type. Neither this repo nor the mapper is memoized, so
            // every tracker gets its own pair, while the Gson and RemoteConfig underneath are
            // shared.
            this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
            this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModuleParam, contextProvider);
            // Unscoped tracker: each get() builds a new tracker with a new AbExperimentRepoImpl,
            // the shared push token preference and a new analytics helper.
            this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModuleParam, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
        }

        /**
         * Receives the same arguments as initialize, but only the network, token-less stat,
         * StationSchedule and auth wiring below use them; it reads several fields that initialize
         * has already filled.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final SettingsModule settingsModuleParam,
                final StatModule statModuleParam, final NetworkModule networkModuleParam,
                final TokenModule tokenModuleParam, final CommonNetworkModule commonNetworkModuleParam,
                final RemoteConfigsModule remoteConfigsModuleParam,
                final AppInstalledInfoModule appInstalledInfoModuleParam,
                final StationScheduleModule stationScheduleModuleParam,
                final GsonModule gsonModuleParam, final Context contextParam,
                final TutuIdCoreApi tutuIdCoreApiParam) {
            // Not memoized, so each of the three auth delegates below gets its own BaseStatManager
            // the first time it is built. That happens once per delegate, because the delegate
            // bindings are memoized.
            this.provideStatManagerProvider = StatModule_ProvideStatManagerFactory.create(statModuleParam, providePreferencesManagerProvider, provideTrackerProvider, provideAppInstalledInfoProvider);
            // The Single, Observable and Completable delegates share one construction pattern: the
            // same TutuIdCoreApi, the same token repository and a stat manager, each memoized
            // through its interface binding.
            this.authApiSingleDelegateImplProvider = AuthApiSingleDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindSingleDelegateProvider = DoubleCheck.provider((Provider) authApiSingleDelegateImplProvider);
            this.authApiObservableDelegateImplProvider = AuthApiObservableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindObservableDelegateProvider = DoubleCheck.provider((Provider) authApiObservableDelegateImplProvider);
            this.authApiCompletableDelegateImplProvider = AuthApiCompletableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
            this.bindCompletableDelegateProvider = DoubleCheck.provider((Provider) authApiCompletableDelegateImplProvider);
            // The interactor needs all three memoized delegate bindings, so this line must follow
            // them; the interactor itself is memoized on the next line.
            this.authApiInteractorImplProvider = AuthApiInteractorImpl_Factory.create(bindSingleDelegateProvider, bindObservableDelegateProvider, bindCompletableDelegateProvider);
            this.bindAuthApiInteractorProvider = DoubleCheck.provider((Provider) authApiInteractorImplProvider);
            // A second Retrofit, separate from the token one, but built on the same memoized
            // OkHttpClient and therefore sharing its cache and interceptor.
            this.provideRetrofit$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory.create(networkModuleParam, provideOkHttpClientProvider));
            this.provideApiService$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory.create(networkModuleParam, provideRetrofit$etrains_app_playMarketReleaseProvider));
            // The API service proxy combines the memoized auth interactor with the NetworkModule
            // API service. Because of this, building the schedule repository pulls in the whole
            // auth and token chain.
            this.provideApiServiceProxyProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceProxyFactory.create(networkModuleParam, bindAuthApiInteractorProvider, provideApiService$etrains_app_playMarketReleaseProvider));
            this.stationScheduleMapperProvider = DoubleCheck.provider(StationScheduleModule_StationScheduleMapperFactory.create(stationScheduleModuleParam));
            this.stationSyncProvider = DoubleCheck.provider(StationScheduleModule_StationSyncFactory.create(stationScheduleModuleParam));
            // Final link of the chain; all four inputs are memoized, so the repository built on
            // the first get() holds the same proxy, mapper, sync and Settings that getSettings
            // returns.
            this.createStationScheduleRepoProvider = DoubleCheck.provider(StationScheduleModule_CreateStationScheduleRepoFactory.create(stationScheduleModuleParam, provideApiServiceProxyProvider, stationScheduleMapperProvider, stationSyncProvider, provideSettingsProvider));
        }

        @Override
        public Context getContext() {
            // Returns the exact Context passed to the Builder.
            return contextProvider.get();
        }

        @Override
        public BaseStatManager getBaseStatManager() {
            // Unlike the auth delegates' provider, this assembles a new BaseStatManager on every
            // call through the private helpers. Two calls give two managers, each with its own
            // StatPreferences, tracker, AbExperimentRepoImpl, mapper and analytics helper. Only
            // the AppInstallInfoProvider, push token preference, Gson and RemoteConfig are shared
            // between them.
            return StatModule_ProvideStatManagerFactory.provideStatManager(statModule, statPreferences(), baseTracker(), provideAppInstalledInfoProvider.get());
        }

        @Override
        public Settings getSettings() {
            // Memoized, so this is the same Settings instance that the schedule repository
            // received.
            return provideSettingsProvider.get();
        }

        @Override
        public PushTokenPref getPushTokenPref() {
            return bindsPushTokenPrefProvider.get();
        }

        @Override
        public IStationScheduleRepo getStationScheduleRepo() {
            // The first call triggers the whole chain: repository, then API proxy, then auth
            // interactor and delegates, then token repository, then token API and Retrofit, then
            // OkHttpClient. Later calls return the stored repository.
            return createStationScheduleRepoProvider.get();
        }

        /**
         * Builds directly rather than through abExperimentMapperImplProvider, so each call yields
         * a new mapper around the shared Gson.
         */
        private AbExperimentMapperImpl abExperimentMapperImpl() {
            return new AbExperimentMapperImpl(provideGsonProvider.get());
        }

        /**
         * Each call creates a new repo and a new mapper; only the RemoteConfig is reused.
         */
        private AbExperimentRepoImpl abExperimentRepoImpl() {
            return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
        }

        private IAnalyticsHelper iAnalyticsHelper() {
            return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, contextProvider.get());
        }

        /**
         * Returns the StatModule preferences for the current Context on each call; statPreferences
         * wraps the result.
         */
        private SharedPreferences namedSharedPreferences() {
            return StatModule_ProvidesPreferencesFactory.providesPreferences(statModule, contextProvider.get());
        }

        private StatPreferences statPreferences() {
            return StatModule_ProvidePreferencesManagerFactory.providePreferencesManager(statModule, namedSharedPreferences());
        }

        /**
         * Mirrors provideTrackerProvider but calls the provide method directly, so each call
         * creates its own AbExperimentRepoImpl and IAnalyticsHelper.
         */
        private BaseTracker baseTracker() {
            return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
        }
    }

    // Collects the two required inputs; modules are not configurable and are created new in
    // build().
    private static final class Builder implements StationScheduleActivityDependencies.Builder {
        private Context context;

        private TutuIdCoreApi tutuIdCoreApi;

        @Override
        public Builder context(Context context) {
            // Rejects null with a NullPointerException at the setter instead of failing later
            // inside a factory.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
            this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
            return this;
        }

        @Override
        public StationScheduleActivityDependencies build() {
            // Throws IllegalStateException naming the missing type if context or tutuIdCoreApi was
            // never set, so a graph can't be built without either input.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
            // Every build() creates new module instances and a new graph, so memoized objects such
            // as Settings or the OkHttpClient are shared only within one result of build().
            return new StationScheduleActivityDependenciesImpl(new SettingsModule(), new StatModule(), new NetworkModule(), new TokenModule(), new CommonNetworkModule(), new RemoteConfigsModule(), new AppInstalledInfoModule(), new StationScheduleModule(), new GsonModule(), context, tutuIdCoreApi);
        }
    }
}
