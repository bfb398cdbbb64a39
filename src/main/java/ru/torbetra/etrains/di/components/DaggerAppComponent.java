/*
 * Builds the application-wide object graph. A factory checks three required inputs, creates one
 * instance of each of the eighteen modules, and passes them, with the dependency bundle, the
 * store-services API and the Context, to a single component object. That object's constructor runs
 * four initialize methods in a fixed order. Each method fills Provider fields that later methods
 * and the getters read, so a provider must be assigned before any method that passes it on. Most
 * bindings are wrapped in DoubleCheck and yield one instance for the component's life, and one
 * OkHttpClient feeds the token, REST and push Retrofits. A few getters (stat tracker, stat
 * manager, route) skip the fields and build fresh objects on every call.
 */
package ru.torbetra.etrains.di.components;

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

import ru.torbetra.appstore.services.api.push.PushIntentHandler;
import ru.torbetra.appstore.services.impl.AppStoreServicesSetupApi;
import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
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
import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider;
import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.api.rest.RestApiService;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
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
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegate;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegateImpl;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegateImpl_Factory;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegate;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegateImpl;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegateImpl_Factory;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction;
import ru.torbetra.etrains.data.remote.RemoteConfigsPref;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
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
import ru.torbetra.etrains.di.modules.AnalyticsModule;
import ru.torbetra.etrains.di.modules.AnalyticsModule_ProvideAnalyticsFactory;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory;
import ru.torbetra.etrains.di.modules.AppPrefsModule;
import ru.torbetra.etrains.di.modules.AppPrefsModule_ProvidesAppPrefsFactory;
import ru.torbetra.etrains.di.modules.AppPrefsModule_ProvidesSharedPrefsFactory;
import ru.torbetra.etrains.di.modules.AuthServiceModule;
import ru.torbetra.etrains.di.modules.AuthServiceModule_ProvideAuthServiceFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideCacheFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import ru.torbetra.etrains.di.modules.CommonNetworkModule_ProvideOkHttpClientFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideAppVersionProviderFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideFlavorProviderFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.KronosClockModule;
import ru.torbetra.etrains.di.modules.KronosClockModule_ProvideKronosClockFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigsFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemotePrefsFactory;
import ru.torbetra.etrains.di.modules.RestNetworkModule;
import ru.torbetra.etrains.di.modules.RestNetworkModule_ProvideRestApiServiceFactory;
import ru.torbetra.etrains.di.modules.RestNetworkModule_ProvideRestApiServiceProxyFactory;
import ru.torbetra.etrains.di.modules.RestNetworkModule_ProvideRetrofitFactory;
import ru.torbetra.etrains.di.modules.RoomModule;
import ru.torbetra.etrains.di.modules.RoomModule_ProvideBuyLinksDaoFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvideRouteMainDataDaoFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvideRouteVariantDataDaoFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvideTrainRouteTransactionFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvidesAlertDaoFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvidesDatabaseFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvidesFilterDaoFactory;
import ru.torbetra.etrains.di.modules.RoomModule_ProvidesSuggestDaoFactory;
import ru.torbetra.etrains.di.modules.RouteModule;
import ru.torbetra.etrains.di.modules.RouteModule_ProvidesRouteFactory;
import ru.torbetra.etrains.di.modules.RouteModule_ProvidesSharedPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideDefaultPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideOldSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSharedPreferencesFactory;
import ru.torbetra.etrains.di.modules.TokenModule;
import ru.torbetra.etrains.di.modules.TokenModule_ProvideApiServiceFactory;
import ru.torbetra.etrains.di.modules.TokenModule_ProvideRetrofitFactory;
import ru.torbetra.etrains.di.modules.TokenModule_ProvidesTokenRepoFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAnalyticFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAuthDataProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAuthStatusProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideServerProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideStandProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideThemeProviderFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidePushApiServiceFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidePushApiServiceProxyFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvideRetrofitFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule_ProvidesPushRepoFactory;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.helpers.FlavorHelperImpl_Factory;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.location.GpsManagerImpl;
import ru.torbetra.etrains.helpers.location.GpsManagerImpl_Factory;
import ru.torbetra.etrains.helpers.location.LocationServiceHelper;
import ru.torbetra.etrains.helpers.location.LocationServiceHelperImpl;
import ru.torbetra.etrains.helpers.location.LocationServiceHelperImpl_Factory;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.review.ReviewHelper;
import ru.torbetra.etrains.helpers.review.ReviewHelperImpl_Factory;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.messaging.PushMapperModule;
import ru.torbetra.etrains.messaging.PushMapperModule_ProvidesMapperFactory;
import ru.torbetra.etrains.messaging.api.PushApiService;
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * The unchecked and rawtypes suppressions cover the (Provider) casts below, which widen a Provider
 * of an implementation type to a Provider of its interface type without a checked conversion.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Private, so the class is never instantiated; callers reach the graph only through factory().
  private DaggerAppComponent() {
  }

  // Each call returns a new Factory that holds no state. Each create on any Factory builds a
  // separate component with its own memoized instances, so two create calls give two independent
  // graphs that share nothing.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, AppComponentDependencies deps,
        AppStoreServicesSetupApi appStoreServicesSetupApi) {
      // All three inputs are checked here, so a null one throws NullPointerException at creation
      // time instead of surfacing later, the first time some provider reads it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(appStoreServicesSetupApi);
      // Every module is built with its no-argument constructor on each create, so the modules
      // carry no caller-supplied state. Only the dependency bundle, the store-services API and the
      // Context come from the caller.
      return new AppComponentImpl(new RestNetworkModule(), new SettingsModule(), new StatModule(), new RouteModule(), new TokenModule(), new CommonNetworkModule(), new AppPrefsModule(), new PushRepoModule(), new PushMapperModule(), new RoomModule(), new KronosClockModule(), new RemoteConfigsModule(), new WizardExternalModule(), new AppInstalledInfoModule(), new GsonModule(), new CustomBannerExternalDataModule(), new AnalyticsModule(), new AuthServiceModule(), deps, appStoreServicesSetupApi, context);
    }
  }

  // Holds every Provider of the graph. The fields are assigned once, during the constructor, and
  // afterwards are only read by other providers and by the getters.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept because getPushIntentHandler asks this API on every call, instead of going through a
     * memoized provider.
     */
    private final AppStoreServicesSetupApi appStoreServicesSetupApi;

    /**
     * Kept for provideContext and for the private builder methods, which pass the Context straight
     * to module methods instead of going through contextProvider.
     */
    private final Context context;

    /**
     * The route and stat modules are the only modules kept as fields. provideRoute,
     * provideStatTracker, provideStatManager and their helper methods call module methods directly
     * at request time, while the other modules are used only while the constructor wires
     * factories.
     */
    private final RouteModule routeModule;

    private final StatModule statModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the constructor's Context. Every factory that needs a Context receives this same
     * provider, so all of them see one instance.
     */
    Provider<Context> contextProvider;

    Provider<Cache> provideCacheProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * One memoized client built from the cache, the Context and the logging interceptor. The
     * token, REST and push Retrofit providers all take this provider, so they share one connection
     * pool and one cache.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit for the token service. The REST and push Retrofits are held in
     * provideRestRetrofitProvider and providePushRetrofitProvider, each built by its own module
     * over the same client.
     */
    Provider<Retrofit> provideRetrofitProvider;

    Provider<TokenApiService> provideApiServiceProvider;

    /**
     * Unscoped factory for the implementation. bindsTokenPrefProvider wraps it, so callers of the
     * interface share a single TokenPrefImpl while this field itself would build a new one on each
     * get.
     */
    Provider<TokenPrefImpl> tokenPrefImplProvider;

    Provider<TokenPref> bindsTokenPrefProvider;

    Provider<TokenRepo> providesTokenRepoProvider;

    /**
     * Not memoized: each get calls StatModule again for the stat SharedPreferences.
     * providePreferencesManagerProvider is likewise unscoped and builds a new StatPreferences on
     * each get.
     */
    Provider<SharedPreferences> providesPreferencesProvider;

    Provider<StatPreferences> providePreferencesManagerProvider;

    Provider<RemoteConfig> providesRemoteConfigProvider;

    Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * Unscoped, so each get builds a new repo with a new mapper. Only the Gson and RemoteConfig
     * they receive are shared.
     */
    Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

    Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    Provider<PushTokenPref> bindsPushTokenPrefProvider;

    Provider<IAnalyticsHelper> providesAnalyticsHelperProvider;

    /**
     * Unscoped: each get builds a new tracker with a new AB-experiment repo and analytics helper.
     * Only Gson, RemoteConfig and the push-token pref reached through it are shared instances.
     */
    Provider<BaseTracker> provideTrackerProvider;

    Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    /**
     * Unscoped, so each auth delegate implementation receives its own stat manager when it is
     * built. Each of those builds also creates a new tracker and a new StatPreferences.
     */
    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<AuthApiSingleDelegateImpl> authApiSingleDelegateImplProvider;

    Provider<AuthApiSingleDelegate> bindSingleDelegateProvider;

    Provider<AuthApiObservableDelegateImpl> authApiObservableDelegateImplProvider;

    Provider<AuthApiObservableDelegate> bindObservableDelegateProvider;

    Provider<AuthApiCompletableDelegateImpl> authApiCompletableDelegateImplProvider;

    Provider<AuthApiCompletableDelegate> bindCompletableDelegateProvider;

    Provider<AuthApiInteractorImpl> authApiInteractorImplProvider;

    /**
     * Memoized interactor that combines the single, observable and completable auth delegates.
     * Both the REST proxy and the push proxy receive this same provider.
     */
    Provider<AuthApiInteractor> bindAuthApiInteractorProvider;

    Provider<Retrofit> provideRestRetrofitProvider;

    Provider<RestApiService> provideRestApiServiceProvider;

    /**
     * The REST service wrapped together with the auth interactor. provideRestApiProxy hands out
     * this proxy; the bare service is never exposed by a getter.
     */
    Provider<RestApiServiceProxy> provideRestApiServiceProxyProvider;

    Provider<BaseSettings> provideOldSettingsProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<Settings> provideSettingsProvider;

    /**
     * Built on first get from the Context and then reused for every provideKronosClock call.
     */
    Provider<KronosClock> provideKronosClockProvider;

    Provider<SessionIdPrefImpl> sessionIdPrefImplProvider;

    Provider<SessionIdPref> bindsSessionIdPrefProvider;

    Provider<RemoteConfigsPref> providesRemoteConfigsProvider;

    /**
     * Two separate analytics bindings. This one comes from AnalyticsModule with the Context.
     * provideAnalyticProvider (Solution.Analytics) is built by WizardExternalModule from the
     * tracker.
     */
    Provider<Analytics> provideAnalyticsProvider;

    Provider<AuthService> provideAuthServiceProvider;

    Provider<Solution.Analytics> provideAnalyticProvider;

    Provider<StandProvider> provideStandProvider;

    Provider<ThemeProvider> provideThemeProvider;

    Provider<ServerProvider> provideServerProvider;

    Provider<SharedPreferences> providesSharedPrefsProvider;

    /**
     * Memoized prefs object backed by the memoized providesSharedPrefsProvider, so one
     * SharedPreferences handle is built for it.
     */
    Provider<ru.torbetra.etrains.app.prefs.BaseAppPrefs> providesAppPrefsProvider;

    Provider<Retrofit> providePushRetrofitProvider;

    Provider<PushApiService> providePushApiServiceProvider;

    Provider<PushApiServiceProxy> providePushApiServiceProxyProvider;

    Provider<BasePushResponseMapper> providesMapperProvider;

    /**
     * Memoized push repo. It combines the push API proxy, the push response mapper and the same
     * push-token pref that the tracker uses.
     */
    Provider<BasePushRepo> providesPushRepoProvider;

    Provider<TokenParamsAuthApiDelegateImpl> tokenParamsAuthApiDelegateImplProvider;

    Provider<TokenParamsAuthApiDelegate> bindTokenParamsDelegateProvider;

    Provider<AuthDataProvider> provideAuthDataProvider;

    Provider<ReviewHelper> bindReviewHelperProvider;

    Provider<AuthStatusApiDelegateImpl> authStatusApiDelegateImplProvider;

    Provider<AuthStatusApiDelegate> bindAuthStatusDelegateProvider;

    Provider<AuthStatusProvider> provideAuthStatusProvider;

    Provider<FlavorHelper> bindsFlavorHelperProvider;

    Provider<LocationServiceHelperImpl> locationServiceHelperImplProvider;

    Provider<LocationServiceHelper> bindsLocationServiceHelperProvider;

    Provider<GpsManagerImpl> gpsManagerImplProvider;

    Provider<GpsManager> bindsGpsManagerProvider;

    Provider<CustomBannerDataProvider> providesCustomBannerDataProvider;

    Provider<FlavorProvider> provideFlavorProvider;

    Provider<AppVersionProvider> provideAppVersionProvider;

    Provider<UserCoordsProvider> provideUserCoordsProvider;

    /**
     * One database per component. Every DAO provider below takes this provider, so the first DAO
     * requested triggers the database build and all DAOs come from that single database.
     */
    Provider<EtrainDatabase> providesDatabaseProvider;

    Provider<RouteScheduleDao> providesFilterDaoProvider;

    Provider<RouteMainDataDao> provideRouteMainDataDaoProvider;

    Provider<BuyLinksDao> provideBuyLinksDaoProvider;

    /**
     * Not memoized: each get asks the dependency bundle again. The auth delegate bindings that
     * capture it are memoized, so each one reads it only once, when that delegate is first built.
     */
    Provider<TutuIdCoreApi> getTutuIdCoreApiProvider;

    /**
     * Unscoped, but its only consumer is provideOldSettingsProvider, whose only consumer is the
     * memoized provideSettingsProvider. In practice it is called once, when Settings is first
     * built.
     */
    Provider<SharedPreferences> provideDefaultPreferencesProvider;

    Provider<AlertDao> providesAlertDaoProvider;

    Provider<RouteVariantDataDao> provideRouteVariantDataDaoProvider;

    Provider<TrainRouteTransaction> provideTrainRouteTransactionProvider;

    Provider<SuggestDao> providesSuggestDaoProvider;

    /**
     * The parameters follow the same positional order as the Factory's call. Every type is
     * distinct, so a swapped argument cannot compile silently.
     */
    private AppComponentImpl(RestNetworkModule restNetworkModuleParam,
        SettingsModule settingsModuleParam, StatModule statModuleParam, RouteModule routeModuleParam,
        TokenModule tokenModuleParam, CommonNetworkModule commonNetworkModuleParam,
        AppPrefsModule appPrefsModuleParam, PushRepoModule pushRepoModuleParam,
        PushMapperModule pushMapperModuleParam, RoomModule roomModuleParam,
        KronosClockModule kronosClockModuleParam, RemoteConfigsModule remoteConfigsModuleParam,
        WizardExternalModule wizardExternalModuleParam, AppInstalledInfoModule appInstalledInfoModuleParam,
        GsonModule gsonModuleParam, CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        AnalyticsModule analyticsModuleParam, AuthServiceModule authServiceModuleParam,
        AppComponentDependencies appComponentDependenciesParam,
        AppStoreServicesSetupApi appStoreServicesSetupApiParam, Context contextParam) {
      this.appStoreServicesSetupApi = appStoreServicesSetupApiParam;
      this.context = contextParam;
      this.routeModule = routeModuleParam;
      this.statModule = statModuleParam;
      // The four initialize calls must stay in this order. Each later method reads provider fields
      // that an earlier one assigned, and a field read too early would still be null, so a factory
      // would be wired with a null provider and fail only on its first get.
      initializeAuthAndStat(restNetworkModuleParam, settingsModuleParam, statModuleParam, routeModuleParam, tokenModuleParam, commonNetworkModuleParam, appPrefsModuleParam, pushRepoModuleParam, pushMapperModuleParam, roomModuleParam, kronosClockModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, appInstalledInfoModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, authServiceModuleParam, appComponentDependenciesParam, appStoreServicesSetupApiParam, contextParam);
      // Needs authApiObservableDelegateImplProvider, the three auth inputs and
      // provideOkHttpClientProvider, all set by the previous call.
      initializeSettingsAndConfigs(restNetworkModuleParam, settingsModuleParam, statModuleParam, routeModuleParam, tokenModuleParam, commonNetworkModuleParam, appPrefsModuleParam, pushRepoModuleParam, pushMapperModuleParam, roomModuleParam, kronosClockModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, appInstalledInfoModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, authServiceModuleParam, appComponentDependenciesParam, appStoreServicesSetupApiParam, contextParam);
      // Needs provideOkHttpClientProvider and bindsPushTokenPrefProvider from the first call, and
      // bindAuthApiInteractorProvider and providesRemoteConfigProvider, which are already
      // assigned.
      initializePushAndLocation(restNetworkModuleParam, settingsModuleParam, statModuleParam, routeModuleParam, tokenModuleParam, commonNetworkModuleParam, appPrefsModuleParam, pushRepoModuleParam, pushMapperModuleParam, roomModuleParam, kronosClockModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, appInstalledInfoModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, authServiceModuleParam, appComponentDependenciesParam, appStoreServicesSetupApiParam, contextParam);
      // Needs providesDatabaseProvider, which is assigned at the end of the previous call.
      initializeDaos(restNetworkModuleParam, settingsModuleParam, statModuleParam, routeModuleParam, tokenModuleParam, commonNetworkModuleParam, appPrefsModuleParam, pushRepoModuleParam, pushMapperModuleParam, roomModuleParam, kronosClockModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, appInstalledInfoModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, authServiceModuleParam, appComponentDependenciesParam, appStoreServicesSetupApiParam, contextParam);
    }

    private void initializeAuthAndStat(final RestNetworkModule restNetworkModuleParam,
        final SettingsModule settingsModuleParam, final StatModule statModuleParam,
        final RouteModule routeModuleParam, final TokenModule tokenModuleParam,
        final CommonNetworkModule commonNetworkModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam, final PushMapperModule pushMapperModuleParam,
        final RoomModule roomModuleParam, final KronosClockModule kronosClockModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam, final AuthServiceModule authServiceModuleParam,
        final AppComponentDependencies appComponentDependenciesParam,
        final AppStoreServicesSetupApi appStoreServicesSetupApiParam, final Context contextParam) {
      // Assigned first because the auth delegate factories later in this method and in
      // initializePushAndLocation capture it.
      this.getTutuIdCoreApiProvider = new TutuIdCoreApiProvider(appComponentDependenciesParam);
      // Returns the same Context on every get. It is the root that nearly every Context-dependent
      // provider below is built on.
      this.contextProvider = InstanceFactory.create(contextParam);
      // The cache and the interceptor are memoized before the client so that the client factory
      // receives providers that are already assigned. The client's first get is what actually
      // builds both of them.
      this.provideCacheProvider = DoubleCheck.provider(CommonNetworkModule_ProvideCacheFactory.create(commonNetworkModuleParam, contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create(commonNetworkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClientFactory.create(commonNetworkModuleParam, provideCacheProvider, contextProvider, provideHttpLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(TokenModule_ProvideRetrofitFactory.create(tokenModuleParam, provideOkHttpClientProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(TokenModule_ProvideApiServiceFactory.create(tokenModuleParam, provideRetrofitProvider));
      // A plain factory that would make a new TokenPrefImpl on each get. The next line's
      // DoubleCheck turns it into one shared instance.
      this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(contextProvider);
      // The raw (Provider) cast lets a Provider of TokenPrefImpl stand where a Provider of
      // TokenPref is expected. DoubleCheck then keeps the first instance built.
      this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
      // The token repo is memoized over the token API service and the shared token pref. The auth
      // delegates below all receive this same repo provider.
      this.providesTokenRepoProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepoFactory.create(tokenModuleParam, provideApiServiceProvider, bindsTokenPrefProvider));
      // Left unscoped here, and provideStatManagerProvider is unscoped too, so a new
      // StatPreferences and a new SharedPreferences lookup happen for every stat manager built.
      this.providesPreferencesProvider = StatModule_ProvidesPreferencesFactory.create(statModuleParam, contextProvider);
      this.providePreferencesManagerProvider = StatModule_ProvidePreferencesManagerFactory.create(statModuleParam, providesPreferencesProvider);
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
      // One Gson for the whole graph. The AB-experiment mapper and getGson both use it.
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
      // The cast widens the implementation provider to the type the repo factory expects. Both
      // stay unscoped, so each repo gets a fresh mapper.
      this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
      // This single push-token pref is shared by the tracker, the push repo and
      // providePushTokenPref.
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
      this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModuleParam, contextProvider);
      // The tracker combines the AB-experiment repo, the push-token pref and the analytics helper.
      // Of these, only the push-token pref is memoized.
      this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModuleParam, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
      // Memoized, and shared by every stat manager and by provideAppInstalledInfoProvider.
      this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModuleParam, contextProvider));
      // The stat manager is built from the preferences manager, the tracker and the installed-info
      // provider, and it is not memoized.
      this.provideStatManagerProvider = StatModule_ProvideStatManagerFactory.create(statModuleParam, providePreferencesManagerProvider, provideTrackerProvider, provideAppInstalledInfoProvider);
      // All auth delegate implementations take the same TutuIdCoreApi provider, token repo and
      // stat manager factory. Only the wrapping DoubleCheck bindings make each delegate a
      // singleton.
      this.authApiSingleDelegateImplProvider = AuthApiSingleDelegateImpl_Factory.create(getTutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindSingleDelegateProvider = DoubleCheck.provider((Provider) authApiSingleDelegateImplProvider);
      // Created here but wrapped in DoubleCheck only at the start of initializeSettingsAndConfigs,
      // which is one reason that method must run second.
      this.authApiObservableDelegateImplProvider = AuthApiObservableDelegateImpl_Factory.create(getTutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
    }

    private void initializeSettingsAndConfigs(final RestNetworkModule restNetworkModuleParam,
        final SettingsModule settingsModuleParam, final StatModule statModuleParam,
        final RouteModule routeModuleParam, final TokenModule tokenModuleParam,
        final CommonNetworkModule commonNetworkModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam, final PushMapperModule pushMapperModuleParam,
        final RoomModule roomModuleParam, final KronosClockModule kronosClockModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam, final AuthServiceModule authServiceModuleParam,
        final AppComponentDependencies appComponentDependenciesParam,
        final AppStoreServicesSetupApi appStoreServicesSetupApiParam, final Context contextParam) {
      // Reads authApiObservableDelegateImplProvider, assigned at the end of initializeAuthAndStat.
      this.bindObservableDelegateProvider = DoubleCheck.provider((Provider) authApiObservableDelegateImplProvider);
      this.authApiCompletableDelegateImplProvider = AuthApiCompletableDelegateImpl_Factory.create(getTutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindCompletableDelegateProvider = DoubleCheck.provider((Provider) authApiCompletableDelegateImplProvider);
      // The interactor receives the three memoized delegate bindings, so it and any other consumer
      // share the same delegate instances.
      this.authApiInteractorImplProvider = AuthApiInteractorImpl_Factory.create(bindSingleDelegateProvider, bindObservableDelegateProvider, bindCompletableDelegateProvider);
      this.bindAuthApiInteractorProvider = DoubleCheck.provider((Provider) authApiInteractorImplProvider);
      // The REST Retrofit reuses the client assigned in initializeAuthAndStat, so it shares that
      // client's cache and interceptor.
      this.provideRestRetrofitProvider = DoubleCheck.provider(RestNetworkModule_ProvideRetrofitFactory.create(restNetworkModuleParam, provideOkHttpClientProvider));
      this.provideRestApiServiceProvider = DoubleCheck.provider(RestNetworkModule_ProvideRestApiServiceFactory.create(restNetworkModuleParam, provideRestRetrofitProvider));
      // The proxy needs the interactor from four lines above and the REST service from the line
      // above. Both must be assigned before this line.
      this.provideRestApiServiceProxyProvider = DoubleCheck.provider(RestNetworkModule_ProvideRestApiServiceProxyFactory.create(restNetworkModuleParam, bindAuthApiInteractorProvider, provideRestApiServiceProvider));
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
      // The old settings read both the Context and the default preferences. Because only the
      // memoized Settings uses them, they are built at most once.
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
      // Settings merges the old settings with a separate SharedPreferences from the same module
      // and is kept for the component's life. The theme provider below depends on it.
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.provideKronosClockProvider = DoubleCheck.provider(KronosClockModule_ProvideKronosClockFactory.create(kronosClockModuleParam, contextProvider));
      this.sessionIdPrefImplProvider = SessionIdPrefImpl_Factory.create(contextProvider);
      this.bindsSessionIdPrefProvider = DoubleCheck.provider((Provider) sessionIdPrefImplProvider);
      // The remote-prefs provider is built inline and stored in no field. It is reachable only
      // through the memoized RemoteConfigsPref, so one remote-prefs instance feeds it.
      this.providesRemoteConfigsProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigsFactory.create(remoteConfigsModuleParam, DoubleCheck.provider(RemoteConfigsModule_ProvidesRemotePrefsFactory.create(remoteConfigsModuleParam, contextProvider))));
      // Because this binding is memoized over the unscoped tracker provider, Solution.Analytics
      // keeps the one tracker built on its first get. provideStatTracker, by contrast, returns a
      // new tracker each call.
      this.provideAnalyticProvider = DoubleCheck.provider(WizardExternalModule_ProvideAnalyticFactory.create(wizardExternalModuleParam, provideTrackerProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, contextProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(AuthServiceModule_ProvideAuthServiceFactory.create(authServiceModuleParam, contextProvider));
      this.provideStandProvider = DoubleCheck.provider(WizardExternalModule_ProvideStandProviderFactory.create(wizardExternalModuleParam));
      // The theme provider is the only wizard binding here that takes another binding, the shared
      // Settings. The stand and server providers take only the module.
      this.provideThemeProvider = DoubleCheck.provider(WizardExternalModule_ProvideThemeProviderFactory.create(wizardExternalModuleParam, provideSettingsProvider));
      this.provideServerProvider = DoubleCheck.provider(WizardExternalModule_ProvideServerProviderFactory.create(wizardExternalModuleParam));
      this.providesSharedPrefsProvider = DoubleCheck.provider(AppPrefsModule_ProvidesSharedPrefsFactory.create(appPrefsModuleParam, contextProvider));
      // The app prefs take the memoized SharedPreferences from the line above, so exactly one of
      // each exists per component.
      this.providesAppPrefsProvider = DoubleCheck.provider(AppPrefsModule_ProvidesAppPrefsFactory.create(appPrefsModuleParam, providesSharedPrefsProvider));
    }

    private void initializePushAndLocation(final RestNetworkModule restNetworkModuleParam,
        final SettingsModule settingsModuleParam, final StatModule statModuleParam,
        final RouteModule routeModuleParam, final TokenModule tokenModuleParam,
        final CommonNetworkModule commonNetworkModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam, final PushMapperModule pushMapperModuleParam,
        final RoomModule roomModuleParam, final KronosClockModule kronosClockModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam, final AuthServiceModule authServiceModuleParam,
        final AppComponentDependencies appComponentDependenciesParam,
        final AppStoreServicesSetupApi appStoreServicesSetupApiParam, final Context contextParam) {
      // The push Retrofit is the third Retrofit built over the shared OkHttpClient.
      this.providePushRetrofitProvider = DoubleCheck.provider(PushRepoModule_ProvideRetrofitFactory.create(pushRepoModuleParam, provideOkHttpClientProvider));
      this.providePushApiServiceProvider = DoubleCheck.provider(PushRepoModule_ProvidePushApiServiceFactory.create(pushRepoModuleParam, providePushRetrofitProvider));
      // Like the REST proxy, the push API proxy wraps its service with the auth interactor set in
      // initializeSettingsAndConfigs.
      this.providePushApiServiceProxyProvider = DoubleCheck.provider(PushRepoModule_ProvidePushApiServiceProxyFactory.create(pushRepoModuleParam, bindAuthApiInteractorProvider, providePushApiServiceProvider));
      this.providesMapperProvider = DoubleCheck.provider(PushMapperModule_ProvidesMapperFactory.create(pushMapperModuleParam));
      // The push repo takes the push-token pref assigned in initializeAuthAndStat, the same
      // instance the tracker receives.
      this.providesPushRepoProvider = DoubleCheck.provider(PushRepoModule_ProvidesPushRepoFactory.create(pushRepoModuleParam, providePushApiServiceProxyProvider, providesMapperProvider, bindsPushTokenPrefProvider));
      this.tokenParamsAuthApiDelegateImplProvider = TokenParamsAuthApiDelegateImpl_Factory.create(getTutuIdCoreApiProvider, bindsTokenPrefProvider);
      // The token-params delegate is built from TutuIdCoreApi and the shared token pref. The
      // auth-data provider on the next line exposes it.
      this.bindTokenParamsDelegateProvider = DoubleCheck.provider((Provider) tokenParamsAuthApiDelegateImplProvider);
      this.provideAuthDataProvider = DoubleCheck.provider(WizardExternalModule_ProvideAuthDataProviderFactory.create(wizardExternalModuleParam, bindTokenParamsDelegateProvider));
      // The review helper implementation needs no inputs. The cast only adapts its provider to the
      // interface type before memoizing.
      this.bindReviewHelperProvider = DoubleCheck.provider((Provider) ReviewHelperImpl_Factory.create());
      this.authStatusApiDelegateImplProvider = AuthStatusApiDelegateImpl_Factory.create(getTutuIdCoreApiProvider);
      this.bindAuthStatusDelegateProvider = DoubleCheck.provider((Provider) authStatusApiDelegateImplProvider);
      // The auth-status provider is built on a memoized delegate that needs only TutuIdCoreApi.
      this.provideAuthStatusProvider = DoubleCheck.provider(WizardExternalModule_ProvideAuthStatusProviderFactory.create(wizardExternalModuleParam, bindAuthStatusDelegateProvider));
      this.bindsFlavorHelperProvider = DoubleCheck.provider((Provider) FlavorHelperImpl_Factory.create());
      this.locationServiceHelperImplProvider = LocationServiceHelperImpl_Factory.create(contextProvider);
      this.bindsLocationServiceHelperProvider = DoubleCheck.provider((Provider) locationServiceHelperImplProvider);
      // GpsManagerImpl takes the Context and the memoized location-service helper, so every
      // GpsManager user shares one helper.
      this.gpsManagerImplProvider = GpsManagerImpl_Factory.create(contextProvider, bindsLocationServiceHelperProvider);
      this.bindsGpsManagerProvider = DoubleCheck.provider((Provider) gpsManagerImplProvider);
      // The custom banner data provider reads the same memoized RemoteConfig that the
      // AB-experiment repo uses.
      this.providesCustomBannerDataProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory.create(remoteConfigsModuleParam, providesRemoteConfigProvider));
      this.provideFlavorProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideFlavorProviderFactory.create(customBannerExternalDataModuleParam, bindsFlavorHelperProvider));
      this.provideAppVersionProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideAppVersionProviderFactory.create(customBannerExternalDataModuleParam));
      // The user-coordinates provider uses the shared GpsManager, which getGpsManager also
      // returns.
      this.provideUserCoordsProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory.create(customBannerExternalDataModuleParam, bindsGpsManagerProvider));
      this.providesDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesDatabaseFactory.create(roomModuleParam, contextProvider));
      // Registered as the route schedule DAO. provideRouteScheduleDao serves it from this field.
      this.providesFilterDaoProvider = DoubleCheck.provider(RoomModule_ProvidesFilterDaoFactory.create(roomModuleParam, providesDatabaseProvider));
      this.provideRouteMainDataDaoProvider = DoubleCheck.provider(RoomModule_ProvideRouteMainDataDaoFactory.create(roomModuleParam, providesDatabaseProvider));
      this.provideBuyLinksDaoProvider = DoubleCheck.provider(RoomModule_ProvideBuyLinksDaoFactory.create(roomModuleParam, providesDatabaseProvider));
    }

    private void initializeDaos(final RestNetworkModule restNetworkModuleParam,
        final SettingsModule settingsModuleParam, final StatModule statModuleParam,
        final RouteModule routeModuleParam, final TokenModule tokenModuleParam,
        final CommonNetworkModule commonNetworkModuleParam, final AppPrefsModule appPrefsModuleParam,
        final PushRepoModule pushRepoModuleParam, final PushMapperModule pushMapperModuleParam,
        final RoomModule roomModuleParam, final KronosClockModule kronosClockModuleParam,
        final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam, final AuthServiceModule authServiceModuleParam,
        final AppComponentDependencies appComponentDependenciesParam,
        final AppStoreServicesSetupApi appStoreServicesSetupApiParam, final Context contextParam) {
      // Every binding in this method reads providesDatabaseProvider, assigned near the end of
      // initializePushAndLocation. This method must therefore run last.
      this.providesAlertDaoProvider = DoubleCheck.provider(RoomModule_ProvidesAlertDaoFactory.create(roomModuleParam, providesDatabaseProvider));
      this.provideRouteVariantDataDaoProvider = DoubleCheck.provider(RoomModule_ProvideRouteVariantDataDaoFactory.create(roomModuleParam, providesDatabaseProvider));
      // The train-route transaction is memoized over the single database like the DAOs, so it
      // shares that database's instance.
      this.provideTrainRouteTransactionProvider = DoubleCheck.provider(RoomModule_ProvideTrainRouteTransactionFactory.create(roomModuleParam, providesDatabaseProvider));
      this.providesSuggestDaoProvider = DoubleCheck.provider(RoomModule_ProvidesSuggestDaoFactory.create(roomModuleParam, providesDatabaseProvider));
    }

    /**
     * Like most getters below, this reads a DoubleCheck provider, so repeated calls on one
     * component return the same object.
     */
    @Override
    public AppVersionProvider getAppVersionProvider() {
      return provideAppVersionProvider.get();
    }

    @Override
    public CustomBannerDataProvider getCustomBannerDataProvider() {
      return providesCustomBannerDataProvider.get();
    }

    /**
     * Returns the same FlavorHelper that the flavor provider was built with.
     */
    @Override
    public FlavorHelper getFlavorHelper() {
      return bindsFlavorHelperProvider.get();
    }

    @Override
    public FlavorProvider getFlavorProvider() {
      return provideFlavorProvider.get();
    }

    @Override
    public GpsManager getGpsManager() {
      return bindsGpsManagerProvider.get();
    }

    /**
     * The same Gson instance that the AB-experiment mapper receives.
     */
    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    /**
     * Not cached: each call asks the store-services API again.
     */
    @Override
    public PushIntentHandler getPushIntentHandler() {
      // checkNotNullFromComponent throws NullPointerException if the API returns null, so callers
      // never receive null here.
      return Preconditions.checkNotNullFromComponent(appStoreServicesSetupApi.getPushIntentHandler());
    }

    @Override
    public ReviewHelper getReviewHelper() {
      return bindReviewHelperProvider.get();
    }

    @Override
    public UserCoordsProvider getUserCoordsProvider() {
      return provideUserCoordsProvider.get();
    }

    /**
     * Builds a new mapper on every call with the shared Gson. It parallels
     * abExperimentMapperImplProvider but does not go through it.
     */
    private AbExperimentMapperImpl abExperimentMapperImpl() {
      return new AbExperimentMapperImpl(provideGsonProvider.get());
    }

    /**
     * A new repo and a new mapper on each call. Only the RemoteConfig and Gson inside them are
     * shared.
     */
    private AbExperimentRepoImpl abExperimentRepoImpl() {
      return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
    }

    /**
     * Calls the StatModule method directly, so every tracker built through provideStatTracker gets
     * its own analytics helper.
     */
    private IAnalyticsHelper iAnalyticsHelper() {
      return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
    }

    /**
     * A fresh lookup on each call through RouteModule. The component never stores this
     * SharedPreferences.
     */
    private SharedPreferences routeSharedPreferences() {
      return RouteModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(routeModule, context);
    }

    /**
     * Mirrors providesPreferencesProvider without going through it. Each StatPreferences built by
     * statPreferences gets its own lookup.
     */
    private SharedPreferences statSharedPreferences() {
      return StatModule_ProvidesPreferencesFactory.providesPreferences(statModule, context);
    }

    @Override
    public AlertDao provideAlertDao() {
      return providesAlertDaoProvider.get();
    }

    @Override
    public Analytics provideAnalytic() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public AppInstallInfoProvider provideAppInstalledInfoProvider() {
      return provideAppInstalledInfoProvider.get();
    }

    @Override
    public AuthDataProvider provideAuthDataProvider() {
      return provideAuthDataProvider.get();
    }

    @Override
    public AuthService provideAuthService() {
      return provideAuthServiceProvider.get();
    }

    @Override
    public AuthStatusProvider provideAuthStatusProvider() {
      return provideAuthStatusProvider.get();
    }

    @Override
    public ru.torbetra.etrains.app.prefs.BaseAppPrefs provideBaseAppPrefs() {
      return providesAppPrefsProvider.get();
    }

    @Override
    public BasePushRepo provideBasePushRepo() {
      return providesPushRepoProvider.get();
    }

    @Override
    public BuyLinksDao provideBuyLinksDao() {
      return provideBuyLinksDaoProvider.get();
    }

    /**
     * Returns the Context the factory received, without any provider in between.
     */
    @Override
    public Context provideContext() {
      return context;
    }

    @Override
    public EtrainDatabase provideDatabase() {
      return providesDatabaseProvider.get();
    }

    @Override
    public KronosClock provideKronosClock() {
      return provideKronosClockProvider.get();
    }

    @Override
    public PushTokenPref providePushTokenPref() {
      return bindsPushTokenPrefProvider.get();
    }

    @Override
    public RemoteConfig provideRemoteConfig() {
      return providesRemoteConfigProvider.get();
    }

    @Override
    public RemoteConfigsPref provideRemoteConfigsPrefs() {
      return providesRemoteConfigsProvider.get();
    }

    @Override
    public RestApiServiceProxy provideRestApiProxy() {
      return provideRestApiServiceProxyProvider.get();
    }

    /**
     * Not memoized: each call builds a new Route over a fresh route SharedPreferences lookup.
     */
    @Override
    public Route provideRoute() {
      return RouteModule_ProvidesRouteFactory.providesRoute(routeModule, routeSharedPreferences());
    }

    @Override
    public RouteMainDataDao provideRouteMainDataDao() {
      return provideRouteMainDataDaoProvider.get();
    }

    /**
     * Served by providesFilterDaoProvider, the memoized RouteScheduleDao from the shared database.
     */
    @Override
    public RouteScheduleDao provideRouteScheduleDao() {
      return providesFilterDaoProvider.get();
    }

    @Override
    public RouteVariantDataDao provideRouteVariantDataDao() {
      return provideRouteVariantDataDaoProvider.get();
    }

    @Override
    public ServerProvider provideServerProvider() {
      return provideServerProvider.get();
    }

    @Override
    public SessionIdPref provideSessionIdPref() {
      return bindsSessionIdPrefProvider.get();
    }

    @Override
    public Settings provideSettings() {
      return provideSettingsProvider.get();
    }

    /**
     * Returns the memoized Solution.Analytics, which holds the one tracker built on its first get.
     */
    @Override
    public Solution.Analytics provideSolutionAnalytic() {
      return provideAnalyticProvider.get();
    }

    @Override
    public StandProvider provideStandProvider() {
      return provideStandProvider.get();
    }

    /**
     * A new StatPreferences on each call, built over a new stat SharedPreferences lookup.
     */
    private StatPreferences statPreferences() {
      return StatModule_ProvidePreferencesManagerFactory.providePreferencesManager(statModule, statSharedPreferences());
    }

    /**
     * Each call builds a new StatPreferences and a new tracker through provideStatTracker. Only
     * the installed-info provider is shared between calls.
     */
    @Override
    public BaseStatManager provideStatManager() {
      return StatModule_ProvideStatManagerFactory.provideStatManager(statModule, statPreferences(), provideStatTracker(), provideAppInstalledInfoProvider.get());
    }

    /**
     * Each call builds a new tracker with a new AB-experiment repo and analytics helper. The
     * push-token pref it gets is the shared memoized one.
     */
    @Override
    public BaseTracker provideStatTracker() {
      return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
    }

    @Override
    public SuggestDao provideSuggestDao() {
      return providesSuggestDaoProvider.get();
    }

    @Override
    public ThemeProvider provideThemeProvider() {
      return provideThemeProvider.get();
    }

    @Override
    public TokenApiService provideTokenApiService() {
      // The same memoized token API service that the token repo was built with.
      return provideApiServiceProvider.get();
    }

    @Override
    public TokenPref provideTokenPref() {
      // The shared TokenPrefImpl, which the token repo and the token-params delegate also use.
      return bindsTokenPrefProvider.get();
    }

    @Override
    public TrainRouteTransaction provideTrainRouteTransaction() {
      return provideTrainRouteTransactionProvider.get();
    }

    /**
     * Reads TutuIdCoreApi from the dependency bundle lazily, on each get, instead of copying it at
     * construction.
     */
    private static final class TutuIdCoreApiProvider implements Provider<TutuIdCoreApi> {
      private final AppComponentDependencies appComponentDependencies;

      TutuIdCoreApiProvider(AppComponentDependencies appComponentDependencies) {
        this.appComponentDependencies = appComponentDependencies;
      }

      @Override
      public TutuIdCoreApi get() {
        // A null result from the bundle throws NullPointerException here, at the point where an
        // auth delegate is first built.
        return Preconditions.checkNotNullFromComponent(appComponentDependencies.getTutuIdCoreApi());
      }
    }
  }
}
