/*
 * Builds the application-wide object graph. The Factory takes a TutuIdCoreApi, an Android Context
 * and a SuggestDao, creates one instance of each module, and passes them all to
 * EtrainAppDependenciesImpl. Its constructor runs initialize, initialize2 and initialize3 in
 * order, and each stores Provider fields that later steps wire into further providers. As a result
 * the settings, network, token, auth, push and station-update chains share one Context,
 * OkHttpClient, Gson and RemoteConfig. Providers wrapped in DoubleCheck build their object on the
 * first get() and reuse it; the rest build a new one on every get().
 */
package ru.torbetra.etrains.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lyft.kronos.KronosClock;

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
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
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
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper;
import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapper;
import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapperImpl;
import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapperImpl_Factory;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.stations.StationsConfigRepoImpl;
import ru.torbetra.etrains.data.repos.stations.StationsConfigRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.stations.StationsFileDecoder;
import ru.torbetra.etrains.data.repos.stations.StationsFileDecoderImpl_Factory;
import ru.torbetra.etrains.data.repos.stations.StationsFileRepoImpl;
import ru.torbetra.etrains.data.repos.stations.StationsFileRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.stations.StationsUpdateInfoRepoImpl;
import ru.torbetra.etrains.data.repos.stations.StationsUpdateInfoRepoImpl_Factory;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl_Factory;
import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.data.token.SessionIdPrefImpl;
import ru.torbetra.etrains.data.token.SessionIdPrefImpl_Factory;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.data.token.TokenPrefImpl;
import ru.torbetra.etrains.data.token.TokenPrefImpl_Factory;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory;
import ru.torbetra.etrains.di.modules.AppPrefsModule;
import ru.torbetra.etrains.di.modules.AppPrefsModule_ProvidesAppPrefsFactory;
import ru.torbetra.etrains.di.modules.AppPrefsModule_ProvidesSharedPrefsFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideCacheFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideOkHttpClientFactory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.KronosClockModule;
import ru.torbetra.etrains.di.modules.KronosClockModule_ProvideKronosClockFactory;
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
import ru.torbetra.etrains.di.modules.repos.PushRepoModule;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidePushApiServiceFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidePushApiServiceProxyFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvideRetrofitFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidesPushRepoFactory;
import ru.torbetra.etrains.di.modules.stations_update.UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory;
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor;
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractorImpl;
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractorImpl_Factory;
import ru.torbetra.etrains.domain.repo.StationsConfigRepo;
import ru.torbetra.etrains.domain.repo.StationsFileRepo;
import ru.torbetra.etrains.domain.repo.StationsUpdateInfoRepo;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.messaging.PushMapperModule;
import ru.torbetra.etrains.messaging.PushMapperModule_ProvidesMapperFactory;
import ru.torbetra.etrains.messaging.api.PushApiService;
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * The raw Provider casts below, which expose an implementation provider under its interface type,
 * are what need the unchecked and rawtypes suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEtrainAppDependencies {
  // No instances are made; the only entry point is factory().
  private DaggerEtrainAppDependencies() {
  }

  // Each call returns a new stateless Factory, so callers may keep or drop it freely.
  public static EtrainAppDependencies.Factory factory() {
    return new Factory();
  }

  // Every create call builds a separate graph with its own DoubleCheck singletons, so two calls
  // give two independent OkHttpClients, Settings and so on.
  private static final class Factory implements EtrainAppDependencies.Factory {
    @Override
    public EtrainAppDependencies create(TutuIdCoreApi tutuIdCoreApi, Context context,
        SuggestDao suggestDao) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a bad caller
      // fails here instead of later inside some provider's get().
      Preconditions.checkNotNull(tutuIdCoreApi);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(suggestDao);
      // All modules are constructed with no arguments; only the three caller-supplied objects come
      // from outside the graph.
      return new EtrainAppDependenciesImpl(new SettingsModule(), new StatModule(), new TokenModule(), new KronosClockModule(), new AppPrefsModule(), new PushRepoModule(), new CommonNetworkModule(), new PushMapperModule(), new RemoteConfigsModule(), new AppInstalledInfoModule(), new GsonModule(), tutuIdCoreApi, context, suggestDao);
    }
  }

  // Holds the wiring for one graph. Fields set in the constructor stay fixed, and each getter
  // either delegates to a Provider field or builds the statistics chain through the helper methods
  // at the bottom.
  private static final class EtrainAppDependenciesImpl implements EtrainAppDependencies {
    /**
     * Kept directly, beside contextProvider, so getContext and the statistics helpers can use it
     * without going through a Provider.
     */
    private final Context context;

    /**
     * Used only by the direct statistics helpers, which call the static StatModule factory methods
     * with this same module instance.
     */
    private final StatModule statModule;

    /**
     * Passed through unchanged by getSuggestDao; none of the providers in this class take it as a
     * dependency.
     */
    private final SuggestDao suggestDao;

    private final EtrainAppDependenciesImpl etrainAppDependenciesImpl = this;

    /**
     * Wraps the caller's Context once, so every provider that needs a Context receives the same
     * object.
     */
    Provider<Context> contextProvider;

    Provider<KronosClock> provideKronosClockProvider;

    Provider<SharedPreferences> provideDefaultPreferencesProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Unscoped, but its only consumer is the DoubleCheck-wrapped provideSettingsProvider, so in
     * practice it is asked for a value once.
     */
    Provider<BaseSettings> provideOldSettingsProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<RemoteConfig> providesRemoteConfigProvider;

    Provider<Gson> provideGsonProvider;

    Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    /**
     * Exposes the PushTokenPrefImpl provider under its interface type as a singleton, shared by
     * the tracker and the push repository.
     */
    Provider<PushTokenPref> bindsPushTokenPrefProvider;

    Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    Provider<SharedPreferences> providesSharedPrefsProvider;

    Provider<BaseAppPrefs> providesAppPrefsProvider;

    Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

    Provider<Cache> provideCacheProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit built by TokenModule for the token API; provideRetrofitProvider2 is a separate
     * Retrofit from PushRepoModule, and both sit on the same OkHttpClient.
     */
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

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<PushApiService> providePushApiServiceProvider;

    Provider<PushApiServiceProxy> providePushApiServiceProxyProvider;

    Provider<BasePushResponseMapper> providesMapperProvider;

    Provider<BasePushRepo> providesPushRepoProvider;

    Provider<SessionIdPrefImpl> sessionIdPrefImplProvider;

    Provider<SessionIdPref> bindsSessionIdPrefProvider;

    Provider<StationsConfigMapperImpl> stationsConfigMapperImplProvider;

    Provider<StationsConfigMapper> bindStationsConfigMapperProvider;

    Provider<StationsConfigRepoImpl> stationsConfigRepoImplProvider;

    Provider<StationsConfigRepo> bindStationsConfigRepoProvider;

    /**
     * Separate from the other SharedPreferences bindings; it feeds only the station update info
     * repository.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<StationsUpdateInfoRepoImpl> stationsUpdateInfoRepoImplProvider;

    Provider<StationsUpdateInfoRepo> bindStationsUpdateInfoRepoProvider;

    Provider<StationsFileDecoder> bindStationsFileDecoderProvider;

    Provider<StationsFileRepoImpl> stationsFileRepoImplProvider;

    Provider<StationsFileRepo> bindStationsFileRepoProvider;

    Provider<UpdateStationsInteractorImpl> updateStationsInteractorImplProvider;

    Provider<UpdateStationsInteractor> bindUpdateStationsInteractorProvider;

    /**
     * The constructor stores the three fields the direct helpers need, then runs the three
     * initialize steps.
     */
    EtrainAppDependenciesImpl(SettingsModule settingsModuleParam,
        StatModule statModuleParam, TokenModule tokenModuleParam,
        KronosClockModule kronosClockModuleParam, AppPrefsModule appPrefsModuleParam,
        PushRepoModule pushRepoModuleParam, CommonNetworkModule commonNetworkModuleParam,
        PushMapperModule pushMapperModuleParam, RemoteConfigsModule remoteConfigsModuleParam,
        AppInstalledInfoModule appInstalledInfoModuleParam, GsonModule gsonModuleParam,
        TutuIdCoreApi tutuIdCoreApiParam, Context contextParam, SuggestDao suggestDaoParam) {
      this.context = contextParam;
      this.statModule = statModuleParam;
      this.suggestDao = suggestDaoParam;
      // The order matters: initialize2 and initialize3 read Provider fields set by earlier steps.
      // A factory's create captures whatever the field holds at that moment, so running a later
      // step first would capture null and fail on the first get().
      initialize(settingsModuleParam, statModuleParam, tokenModuleParam, kronosClockModuleParam, appPrefsModuleParam, pushRepoModuleParam, commonNetworkModuleParam, pushMapperModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, gsonModuleParam, tutuIdCoreApiParam, contextParam, suggestDaoParam);
      initialize2(settingsModuleParam, statModuleParam, tokenModuleParam, kronosClockModuleParam, appPrefsModuleParam, pushRepoModuleParam, commonNetworkModuleParam, pushMapperModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, gsonModuleParam, tutuIdCoreApiParam, contextParam, suggestDaoParam);
      initialize3(settingsModuleParam, statModuleParam, tokenModuleParam, kronosClockModuleParam, appPrefsModuleParam, pushRepoModuleParam, commonNetworkModuleParam, pushMapperModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, gsonModuleParam, tutuIdCoreApiParam, contextParam, suggestDaoParam);
    }

    /**
     * First step: the Context, clock, settings, remote config, Gson, push-token and app-prefs
     * providers, the shared HTTP stack and the token chain, and the statistics preferences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final TokenModule tokenModuleParam,
        final KronosClockModule kronosClockModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam,
        final CommonNetworkModule commonNetworkModuleParam,
        final PushMapperModule pushMapperModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam,
        final GsonModule gsonModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final Context contextParam, final SuggestDao suggestDaoParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first KronosClock built from the Context and returns that one
      // instance on every later get().
      this.provideKronosClockProvider = DoubleCheck.provider(KronosClockModule_ProvideKronosClockFactory.create(kronosClockModuleParam, contextProvider));
      // Settings is assembled from two inputs, the old BaseSettings (which itself reads
      // provideDefaultPreferencesProvider) and a second SharedPreferences, and only the final
      // Settings is cached.
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
      // Only the wrapped bindsPushTokenPrefProvider is used elsewhere, so the single
      // PushTokenPrefImpl it caches is what every consumer sees.
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
      this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModuleParam, contextProvider));
      this.providesSharedPrefsProvider = DoubleCheck.provider(AppPrefsModule_ProvidesSharedPrefsFactory.create(appPrefsModuleParam, contextProvider));
      this.providesAppPrefsProvider = DoubleCheck.provider(AppPrefsModule_ProvidesAppPrefsFactory.create(appPrefsModuleParam, providesSharedPrefsProvider));
      this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiParam);
      this.provideCacheProvider = DoubleCheck.provider(CommonNetworkModule_ProvideCacheFactory.create(commonNetworkModuleParam, contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create(commonNetworkModuleParam));
      // One cached OkHttpClient, built from the cached Cache, the Context and the cached logging
      // interceptor, backs both the token Retrofit here and the push Retrofit in initialize2.
      this.provideOkHttpClientProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClientFactory.create(commonNetworkModuleParam, provideCacheProvider, contextProvider, provideHttpLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(TokenModule_ProvideRetrofitFactory.create(tokenModuleParam, provideOkHttpClientProvider));
      // The chain runs OkHttpClient, then token Retrofit, then TokenApiService, and each link is
      // cached, so the service is created once per graph.
      this.provideApiServiceProvider = DoubleCheck.provider(TokenModule_ProvideApiServiceFactory.create(tokenModuleParam, provideRetrofitProvider));
      this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(contextProvider);
      this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
      // TokenRepo combines the remote TokenApiService with the cached local TokenPref. It is
      // itself cached and shared by all three auth delegates.
      this.providesTokenRepoProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepoFactory.create(tokenModuleParam, provideApiServiceProvider, bindsTokenPrefProvider));
      // Both statistics preference providers are unscoped, so each StatManager built through them
      // gets a fresh SharedPreferences and StatPreferences.
      this.providesPreferencesProvider = StatModule_ProvidesPreferencesFactory.create(statModuleParam, contextProvider);
      this.providePreferencesManagerProvider = StatModule_ProvidePreferencesManagerFactory.create(statModuleParam, providesPreferencesProvider);
      // Unscoped: each get() makes a new mapper, though all of them share the cached Gson.
      this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
    }

    /**
     * Second step: the statistics, auth, push and station-config chains. It relies on
     * tutuIdCoreApiProvider, providesTokenRepoProvider, provideOkHttpClientProvider and others set
     * in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final TokenModule tokenModuleParam,
        final KronosClockModule kronosClockModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam,
        final CommonNetworkModule commonNetworkModuleParam,
        final PushMapperModule pushMapperModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam,
        final GsonModule gsonModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final Context contextParam, final SuggestDao suggestDaoParam) {
      // AbExperimentRepoImpl is left unscoped and takes the mapper provider raw, so every tracker
      // built below gets its own repo and mapper over the shared RemoteConfig.
      this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
      this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModuleParam, contextProvider);
      // The tracker combines A/B experiment data, the push token preference and the analytics
      // helper. Being unscoped, each StatManager gets a new tracker.
      this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModuleParam, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
      this.provideStatManagerProvider = StatModule_ProvideStatManagerFactory.create(statModuleParam, providePreferencesManagerProvider, provideTrackerProvider, provideAppInstalledInfoProvider);
      // Each auth delegate takes the TutuIdCoreApi, the shared TokenRepo and a StatManager.
      // provideStatManagerProvider is unscoped, so the single, observable and completable
      // delegates each hold a different StatManager instance.
      this.authApiSingleDelegateImplProvider = AuthApiSingleDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindSingleDelegateProvider = DoubleCheck.provider((Provider) authApiSingleDelegateImplProvider);
      this.authApiObservableDelegateImplProvider = AuthApiObservableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindObservableDelegateProvider = DoubleCheck.provider((Provider) authApiObservableDelegateImplProvider);
      this.authApiCompletableDelegateImplProvider = AuthApiCompletableDelegateImpl_Factory.create(tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindCompletableDelegateProvider = DoubleCheck.provider((Provider) authApiCompletableDelegateImplProvider);
      // The interactor gathers the three cached delegates. Wrapping it in DoubleCheck makes the
      // interactor a single instance for getAuthApiInteractor and the push proxy alike.
      this.authApiInteractorImplProvider = AuthApiInteractorImpl_Factory.create(bindSingleDelegateProvider, bindObservableDelegateProvider, bindCompletableDelegateProvider);
      this.bindAuthApiInteractorProvider = DoubleCheck.provider((Provider) authApiInteractorImplProvider);
      // A second Retrofit, separate from the token one, built by PushRepoModule over the same
      // cached OkHttpClient.
      this.provideRetrofitProvider2 = DoubleCheck.provider(PushRepoModule_ProvideRetrofitFactory.create(pushRepoModuleParam, provideOkHttpClientProvider));
      this.providePushApiServiceProvider = DoubleCheck.provider(PushRepoModule_ProvidePushApiServiceFactory.create(pushRepoModuleParam, provideRetrofitProvider2));
      // The push proxy takes the auth interactor together with the raw push API service, so push
      // calls go through the auth layer built above.
      this.providePushApiServiceProxyProvider = DoubleCheck.provider(PushRepoModule_ProvidePushApiServiceProxyFactory.create(pushRepoModuleParam, bindAuthApiInteractorProvider, providePushApiServiceProvider));
      this.providesMapperProvider = DoubleCheck.provider(PushMapperModule_ProvidesMapperFactory.create(pushMapperModuleParam));
      // The push repository depends on the proxy, not on PushApiService directly, plus the cached
      // response mapper and the same push token preference the tracker uses.
      this.providesPushRepoProvider = DoubleCheck.provider(PushRepoModule_ProvidesPushRepoFactory.create(pushRepoModuleParam, providePushApiServiceProxyProvider, providesMapperProvider, bindsPushTokenPrefProvider));
      this.sessionIdPrefImplProvider = SessionIdPrefImpl_Factory.create(contextProvider);
      this.bindsSessionIdPrefProvider = DoubleCheck.provider((Provider) sessionIdPrefImplProvider);
      this.stationsConfigMapperImplProvider = StationsConfigMapperImpl_Factory.create(provideGsonProvider);
      this.bindStationsConfigMapperProvider = DoubleCheck.provider((Provider) stationsConfigMapperImplProvider);
      this.stationsConfigRepoImplProvider = StationsConfigRepoImpl_Factory.create(providesRemoteConfigProvider, bindStationsConfigMapperProvider);
      this.bindStationsConfigRepoProvider = DoubleCheck.provider((Provider) stationsConfigRepoImplProvider);
      // The companion-object factory needs no module instance, only the Context.
      this.provideSharedPrefsProvider = DoubleCheck.provider(UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory.create(contextProvider));
      // Unscoped here; initialize3 wraps it in DoubleCheck so the interactor sees one repo.
      this.stationsUpdateInfoRepoImplProvider = StationsUpdateInfoRepoImpl_Factory.create(provideSharedPrefsProvider);
    }

    /**
     * Last step: it finishes the station-update chain, which needs the stations config repo and
     * the update info repo from initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final TokenModule tokenModuleParam,
        final KronosClockModule kronosClockModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam,
        final CommonNetworkModule commonNetworkModuleParam,
        final PushMapperModule pushMapperModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam,
        final GsonModule gsonModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final Context contextParam, final SuggestDao suggestDaoParam) {
      this.bindStationsUpdateInfoRepoProvider = DoubleCheck.provider((Provider) stationsUpdateInfoRepoImplProvider);
      // The decoder factory has no dependencies, so it is created inline and cached directly.
      this.bindStationsFileDecoderProvider = DoubleCheck.provider((Provider) StationsFileDecoderImpl_Factory.create());
      this.stationsFileRepoImplProvider = StationsFileRepoImpl_Factory.create(contextProvider, bindStationsFileDecoderProvider);
      this.bindStationsFileRepoProvider = DoubleCheck.provider((Provider) stationsFileRepoImplProvider);
      // The interactor ties together three cached repos: stations config from RemoteConfig, update
      // info from its own preferences, and the stations file read through the Context and decoder.
      this.updateStationsInteractorImplProvider = UpdateStationsInteractorImpl_Factory.create(bindStationsConfigRepoProvider, bindStationsUpdateInfoRepoProvider, bindStationsFileRepoProvider);
      this.bindUpdateStationsInteractorProvider = DoubleCheck.provider((Provider) updateStationsInteractorImplProvider);
    }

    @Override
    public UpdateStationsInteractor getUpdateStationsInteractor() {
      // The first call builds the whole station-update chain; later calls return the same
      // interactor.
      return bindUpdateStationsInteractorProvider.get();
    }

    @Override
    public RemoteConfig getRemoteConfig() {
      return providesRemoteConfigProvider.get();
    }

    @Override
    public Settings getSettings() {
      return provideSettingsProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public Context getContext() {
      // Returns the stored Context itself, the same object contextProvider hands out.
      return context;
    }

    @Override
    public BaseAppPrefs getBaseAppPref() {
      return providesAppPrefsProvider.get();
    }

    @Override
    public BasePushRepo getBasePushRepo() {
      // The first call also builds the push Retrofit, service, auth interactor and proxy chain if
      // they are not built yet.
      return providesPushRepoProvider.get();
    }

    @Override
    public AuthApiInteractor getAuthApiInteractor() {
      // Same cached instance that the push proxy received.
      return bindAuthApiInteractorProvider.get();
    }

    @Override
    public SessionIdPref getSessionIdPref() {
      return bindsSessionIdPrefProvider.get();
    }

    @Override
    public KronosClock getKronosClock() {
      return provideKronosClockProvider.get();
    }

    @Override
    public BaseStatManager getBaseStatManager() {
      // Bypasses provideStatManagerProvider and builds the chain directly, so each call returns a
      // new BaseStatManager with new StatPreferences, tracker, experiment repo and mapper. Only
      // the app install info provider, push token preference, Gson and RemoteConfig are shared
      // between calls.
      return StatModule_ProvideStatManagerFactory.provideStatManager(statModule, statPreferences(), baseTracker(), provideAppInstalledInfoProvider.get());
    }

    @Override
    public SuggestDao getSuggestDao() {
      return suggestDao;
    }

    /**
     * Direct equivalent of abExperimentMapperImplProvider.get(): a new mapper over the cached
     * Gson.
     */
    AbExperimentMapperImpl abExperimentMapperImpl() {
      return new AbExperimentMapperImpl(provideGsonProvider.get());
    }

    /**
     * A new repo on every call, built from the cached RemoteConfig and a new mapper.
     */
    AbExperimentRepoImpl abExperimentRepoImpl() {
      return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
    }

    /**
     * Uses the stored Context instead of contextProvider; both hold the same object.
     */
    IAnalyticsHelper iAnalyticsHelper() {
      return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
    }

    /**
     * Builds a new tracker from a new experiment repo and a new analytics helper, plus the cached
     * push token preference, matching what provideTrackerProvider would produce.
     */
    BaseTracker baseTracker() {
      return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
    }

    /**
     * Asks StatModule for its SharedPreferences each call, as the unscoped
     * providesPreferencesProvider does.
     */
    SharedPreferences namedSharedPreferences() {
      return StatModule_ProvidesPreferencesFactory.providesPreferences(statModule, context);
    }

    /**
     * Wraps a freshly obtained statistics SharedPreferences; getBaseStatManager relies on this to
     * build its StatPreferences.
     */
    StatPreferences statPreferences() {
      return StatModule_ProvidePreferencesManagerFactory.providePreferencesManager(statModule, namedSharedPreferences());
    }
  }
}
