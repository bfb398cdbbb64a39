/*
 * Builds the object graph for the app-store services module: push-token upload, push notifications
 * and their storage, the WorkManager workers that handle them, and the Firebase and Mindbox
 * services. Every outside object comes from one AppStoreServicesDependencies instance. factory()
 * returns a Factory whose create() rejects a null dependencies object and builds the component.
 * The constructor then runs initialize, initialize2 and initialize3 in that order, and each step
 * fills Provider fields that later steps read. Fields wrapped in DoubleCheck.provider create their
 * object once, on the first get(), and reuse it for the life of the component; unwrapped ones
 * build a new object or re-read the dependency on every call. The public getters either forward a
 * dependency after a null check or return get() from a provider field.
 */
package ru.torbetra.appstore.services.impl.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerFactory;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appstore.api.config.AppStoreConfig;
import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.api.router.TutuAppsRouter;
import ru.torbetra.appstore.services.api.installref.InstallReferrerInfoProvider;
import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider;
import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao;
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker;
import ru.torbetra.appstore.services.api.push.PushIntentHandler;
import ru.torbetra.appstore.services.api.push.PushPayloadHandler;
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo;
import ru.torbetra.appstore.services.base.PushWorkersClasses;
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater;
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider;
import ru.torbetra.appstore.services.google.FirebaseTokenUpdater_Factory;
import ru.torbetra.appstore.services.google.featureflag.GoogleStoreServicesFeatureFlagsProvider;
import ru.torbetra.appstore.services.impl.AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory;
import ru.torbetra.appstore.services.impl.AppStoreServicesModule_ProvideMindboxPushServiceFactory;
import ru.torbetra.appstore.services.impl.AppStoreServicesModule_ProvideTokenUpdatersFactory;
import ru.torbetra.appstore.services.impl.ReleaseMindboxConfigurationProvider;
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapper;
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapperImpl_Factory;
import ru.torbetra.appstore.services.impl.data.notification.NotificationChannelDelegate;
import ru.torbetra.appstore.services.impl.data.notification.NotificationChannelDelegate_Factory;
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepo;
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepoImpl;
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepoImpl_Factory;
import ru.torbetra.appstore.services.impl.di.featureflag.GoogleStoreServicesFeatureFlagsProviderImpl;
import ru.torbetra.appstore.services.impl.di.featureflag.GoogleStoreServicesFeatureFlagsProviderImpl_Factory;
import ru.torbetra.appstore.services.impl.initializer.AppStoresServicesInitializer;
import ru.torbetra.appstore.services.impl.initializer.MindboxPushServicesIntializer;
import ru.torbetra.appstore.services.impl.initializer.MindboxServiceInitializer;
import ru.torbetra.appstore.services.impl.initializer.PushNotificationServicesInitializer;
import ru.torbetra.appstore.services.impl.push.PushIntentHandlerImpl;
import ru.torbetra.appstore.services.impl.push.PushIntentHandlerImpl_Factory;
import ru.torbetra.appstore.services.impl.push.analytics.PushNotificationAnalyticsImpl;
import ru.torbetra.appstore.services.impl.push.analytics.PushNotificationAnalyticsImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.PushPreferencesDataSourceImpl;
import ru.torbetra.appstore.services.impl.push.data.PushPreferencesDataSourceImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.PushServiceRepoImpl;
import ru.torbetra.appstore.services.impl.push.data.PushServiceRepoImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.PushTokenRepoImpl;
import ru.torbetra.appstore.services.impl.push.data.PushTokenRepoImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.PushTokenStorage;
import ru.torbetra.appstore.services.impl.push.data.PushTokenStorageImpl;
import ru.torbetra.appstore.services.impl.push.data.PushTokenStorageImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.api.PushApiService;
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenApi;
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenInterceptor;
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapper;
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapperImpl_Factory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationStatusWorkerAssistedFactory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationStatusWorkerAssistedFactory_Impl;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationStatusWorker_Factory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationWorkerAssistedFactory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationWorkerAssistedFactory_Impl;
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationWorker_Factory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushTokenWorkerAssistedFactory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushTokenWorkerAssistedFactory_Impl;
import ru.torbetra.appstore.services.impl.push.data.worker.PushTokenWorker_Factory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushWorkerFactory;
import ru.torbetra.appstore.services.impl.push.data.worker.PushWorkerFactory_Factory;
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor;
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractorImpl;
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractorImpl_Factory;
import ru.torbetra.appstore.services.impl.push.domain.repo.PushServiceRepo;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider;
import ru.torbetra.network.api.provider.AuthHeadersProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.provider.HeadersProvider;
import ru.torbetra.network.api.provider.HttpClientStatsProvider;
import ru.torbetra.network.api.provider.WebViewUrlProvider;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * The raw-type and unchecked warnings are suppressed because the binding fields below cast a
 * Provider of an implementation class to a raw Provider, and then store it as a Provider of the
 * interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppStoreServicesComponent {
  // The constructor is private and the class has only static members, so it is never instantiated;
  // components are obtained through factory().
  private DaggerAppStoreServicesComponent() {
  }

  // Returns a new stateless Factory on each call. Calling create() on it more than once gives
  // separate components, and each one has its own cached instances.
  public static AppStoreServicesComponent.Factory factory() {
    return new Factory();
  }

  // Turns the dependencies object into a component. This is the only place in the shown code that
  // calls the component implementation's private constructor.
  private static final class Factory implements AppStoreServicesComponent.Factory {
    @Override
    public AppStoreServicesComponent create(AppStoreServicesDependencies appStoreDeps) {
      // Fails at once with a NullPointerException when the dependencies object is null. Without
      // this check, the failure would come later, on the first getter or provider call that reads
      // appStoreDeps.
      Preconditions.checkNotNull(appStoreDeps);
      return new AppStoreServicesComponentImpl(appStoreDeps);
    }
  }

  // Holds the dependencies object and the whole provider graph. Objects behind DoubleCheck-wrapped
  // fields are shared by every consumer in this component, so two components built from the same
  // dependencies still hold different repositories, DAOs and worker factories.
  private static final class AppStoreServicesComponentImpl implements AppStoreServicesComponent {
    /**
     * Read again on every pass-through getter and by every Get*Provider wrapper. The component
     * never caches the values returned by the dependencies object.
     */
    private final AppStoreServicesDependencies appStoreDeps;

    private final AppStoreServicesComponentImpl appStoreServicesComponentImpl = this;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<MobileServicesAvailability> getMobileServicesAvailabilityProvider;

    /**
     * Scoped, so the single OkHttpClient built below always receives the same interceptor
     * instance.
     */
    private Provider<PushTokenInterceptor> providePushTokenInterceptorProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    /**
     * One client is shared by Retrofit and by the installation token proxy, so both run requests
     * through the same push-token interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PushTokenApi> providePushTokenApiProvider;

    private Provider<InstallationTokenProxyFactory> getInstallationTokenProxyFactoryProvider;

    private Provider<InstallationTokenProxy> provideInstallationTokenProxyProvider;

    private Provider<Context> getAppContextProvider;

    /**
     * Unscoped factory that builds a new storage object on each get(). Consumers receive
     * bindPushTokenStorageProvider instead, which caches one instance.
     */
    private Provider<PushTokenStorageImpl> pushTokenStorageImplProvider;

    /**
     * Interface-typed view of the storage factory that yields a single instance. The token
     * repository depends on it, so every repository user reads the same stored token state.
     */
    private Provider<PushTokenStorage> bindPushTokenStorageProvider;

    private Provider<PushTokenRepoImpl> pushTokenRepoImplProvider;

    private Provider<PushTokenRepo> bindPushTokenRepoProvider;

    private Provider<NotificationsDao> provideSuspendDaoProvider;

    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<InstallTokenServiceFactory> getInstallTokenServiceFactoryProvider;

    private Provider<InstallTokenService> provideInstallTokenServiceProvider;

    private Provider<UserUuidCache> getUserUuidCacheProvider;

    /**
     * Not scoped. Its only consumer is the push service repo factory, which is itself cached
     * through bindPushServiceRepoProvider, so in practice one PushApiService is built per
     * component.
     */
    private Provider<PushApiService> providePushApiServiceProvider;

    private Provider<PushServiceRepoImpl> pushServiceRepoImplProvider;

    private Provider<PushServiceRepo> bindPushServiceRepoProvider;

    private Provider<NotificationMapper> bindMapperProvider;

    private Provider<NotificationsRepoImpl> notificationsRepoImplProvider;

    private Provider<NotificationsRepo> bindRepoProvider;

    private Provider<PushNotificationAnalyticsImpl> pushNotificationAnalyticsImplProvider;

    private Provider<PushNotificationAnalytics> bindPushNotificationAnalyticsProvider;

    private Provider<PushServiceMapper> bindPushServiceMapperProvider;

    private Provider<PushNotificationInteractorImpl> pushNotificationInteractorImplProvider;

    private Provider<PushNotificationInteractor> bindPushInteractorProvider;

    private Provider<PushIntentHandlerImpl> pushIntentHandlerImplProvider;

    private Provider<PushIntentHandler> bindPushIntentHandlerProvider;

    private Provider<PreferencesDataSource> providePreferencesDataSourceProvider;

    private Provider<PushPreferencesDataSourceImpl> pushPreferencesDataSourceImplProvider;

    private Provider<PushPreferencesDataSource> bindPushPreferencesDataSourceProvider;

    private Provider<InstallReferrerInfoProvider> provideInstallReferrerInfoProvider;

    /**
     * Kept as the concrete factory type because the assisted-factory helper takes that type. It is
     * not a DoubleCheck provider, so each worker it creates gets fresh construction.
     */
    private PushTokenWorker_Factory pushTokenWorkerProvider;

    private Provider<PushTokenWorkerAssistedFactory> pushTokenWorkerAssistedFactoryProvider;

    private Provider<Class<? extends AppCompatActivity>> getPushHandlerActivityClassProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

    private Provider<NotificationChannelDelegate> notificationChannelDelegateProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PushNotificationIconProvider> providePushNotificationIconProvider;

    private PushNotificationWorker_Factory pushNotificationWorkerProvider;

    private Provider<PushNotificationWorkerAssistedFactory> pushNotificationWorkerAssistedFactoryProvider;

    private PushNotificationStatusWorker_Factory pushNotificationStatusWorkerProvider;

    private Provider<PushNotificationStatusWorkerAssistedFactory> pushNotificationStatusWorkerAssistedFactoryProvider;

    private Provider<PushWorkerFactory> pushWorkerFactoryProvider;

    private Provider<WorkerFactory> bindPushWorkerFactoryProvider;

    /**
     * Scoped list of WorkManager factories. getPushWorkerFactories returns the same list object on
     * every call.
     */
    private Provider<List<WorkerFactory>> provideWorkerFactoriesProvider;

    private Provider<PushWorkersClasses> provideWorkerClassesProvider;

    private Provider<NetworkDataProvider> getNetworkDataProviderProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<GoogleStoreServicesFeatureFlagsProviderImpl> googleStoreServicesFeatureFlagsProviderImplProvider;

    private Provider<GoogleStoreServicesFeatureFlagsProvider> bindAppStoreServicesFeatureFlagsProvider;

    /**
     * Unscoped updater factory. It is only read when the scoped token-updater list is built, and
     * that list is cached after the first get().
     */
    private FirebaseTokenUpdater_Factory firebaseTokenUpdaterProvider;

    private Provider<List<AppStorePushTokenUpdater>> provideTokenUpdatersProvider;

    /**
     * Scoped list of Mindbox push services, chosen by mobile services availability when it is
     * first requested.
     */
    private Provider<List<MindboxPushService>> provideMindboxPushServiceProvider;

    /**
     * The three initialize calls must stay in this order. Later steps pass fields set by earlier
     * ones into factory create() calls, for example bindPushServiceRepoProvider from the first
     * step into the interactor in the second. If the order changed, those fields would still be
     * null when they are read, and the graph would hold null providers.
     */
    private AppStoreServicesComponentImpl(AppStoreServicesDependencies appStoreDepsParam) {
      this.appStoreDeps = appStoreDepsParam;
      initialize(appStoreDepsParam);
      initialize2(appStoreDepsParam);
      initialize3(appStoreDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppStoreServicesDependencies appStoreDepsParam) {
      // These wrappers store only the dependencies object. Each get() asks it again, so nothing is
      // resolved while the component is being built.
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(appStoreDepsParam);
      this.getServerConfigProvider = new GetServerConfigProvider(appStoreDepsParam);
      this.getMobileServicesAvailabilityProvider = new GetMobileServicesAvailabilityProvider(appStoreDepsParam);
      // The interceptor is built from mobile services availability, so its behaviour can follow
      // whichever push platform the dependencies report.
      this.providePushTokenInterceptorProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvidePushTokenInterceptorFactory.create(getMobileServicesAvailabilityProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(appStoreDepsParam);
      // The client combines the module's interceptor with the shared OkHttpClientFactory. Because
      // the provider is scoped, the factory is consulted only once per component.
      this.provideOkHttpClientProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideOkHttpClientFactory.create(providePushTokenInterceptorProvider, getOkHttpClientFactoryProvider));
      // Retrofit is built once from the client above and the ServerConfig read at that moment. A
      // later change in the dependencies' ServerConfig does not reach this cached instance.
      this.provideRetrofitProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideRetrofitFactory.create(provideOkHttpClientProvider, getServerConfigProvider));
      // The token API is created from the cached Retrofit, so it shares that Retrofit's base
      // configuration and client.
      this.providePushTokenApiProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvidePushTokenApiFactory.create(provideRetrofitProvider));
      this.getInstallationTokenProxyFactoryProvider = new GetInstallationTokenProxyFactoryProvider(appStoreDepsParam);
      // The proxy is built with the same cached OkHttpClient as Retrofit rather than a separate
      // client.
      this.provideInstallationTokenProxyProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideInstallationTokenProxyFactory.create(provideOkHttpClientProvider, getInstallationTokenProxyFactoryProvider));
      this.getAppContextProvider = new GetAppContextProvider(appStoreDepsParam);
      this.pushTokenStorageImplProvider = PushTokenStorageImpl_Factory.create(getAppContextProvider);
      // The raw cast lets a Provider of PushTokenStorageImpl be stored as a Provider of
      // PushTokenStorage. DoubleCheck makes the implementation a single shared instance.
      this.bindPushTokenStorageProvider = DoubleCheck.provider((Provider) pushTokenStorageImplProvider);
      // The repository receives the cached token API, the proxy and the storage. Each get() of
      // this unscoped factory builds a new repository, which is why consumers use the bound field
      // on the next line.
      this.pushTokenRepoImplProvider = PushTokenRepoImpl_Factory.create(providePushTokenApiProvider, provideInstallationTokenProxyProvider, bindPushTokenStorageProvider);
      this.bindPushTokenRepoProvider = DoubleCheck.provider((Provider) pushTokenRepoImplProvider);
      // The DAO is created once from the application context and shared by the notifications
      // repository and getNotificationsDao.
      this.provideSuspendDaoProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideSuspendDaoFactory.create(getAppContextProvider));
      // Unscoped: each service that needs AdditionalData triggers a new build from the application
      // info provider.
      this.provideAdditionalDataProvider = PushServiceDataModule_Companion_ProvideAdditionalDataFactory.create(getApplicationInfoProvider);
      this.getAuthServiceProvider = new GetAuthServiceProvider(appStoreDepsParam);
      this.getInstallTokenServiceFactoryProvider = new GetInstallTokenServiceFactoryProvider(appStoreDepsParam);
      // Built again each time a PushApiService is constructed, because neither this provider nor
      // the one it feeds is cached.
      this.provideInstallTokenServiceProvider = PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory.create(provideAdditionalDataProvider, getServerConfigProvider, getInstallTokenServiceFactoryProvider);
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(appStoreDepsParam);
      // Combines install-token, auth, user UUID, server config and HTTP client factory inputs into
      // the API service used for push status calls.
      this.providePushApiServiceProvider = PushServiceDataModule_Companion_ProvidePushApiServiceFactory.create(provideAdditionalDataProvider, getServerConfigProvider, getAuthServiceProvider, provideInstallTokenServiceProvider, getUserUuidCacheProvider, getOkHttpClientFactoryProvider);
      this.pushServiceRepoImplProvider = PushServiceRepoImpl_Factory.create(providePushApiServiceProvider);
      this.bindPushServiceRepoProvider = DoubleCheck.provider((Provider) pushServiceRepoImplProvider);
      // The mapper has no inputs. DoubleCheck keeps one mapper for the repository that uses it.
      this.bindMapperProvider = DoubleCheck.provider((Provider) NotificationMapperImpl_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppStoreServicesDependencies appStoreDepsParam) {
      // The repository reads and writes through the cached DAO and converts records with the
      // cached mapper.
      this.notificationsRepoImplProvider = NotificationsRepoImpl_Factory.create(provideSuspendDaoProvider, bindMapperProvider);
      this.bindRepoProvider = DoubleCheck.provider((Provider) notificationsRepoImplProvider);
      this.pushNotificationAnalyticsImplProvider = PushNotificationAnalyticsImpl_Factory.create(getApplicationInfoProvider);
      this.bindPushNotificationAnalyticsProvider = DoubleCheck.provider((Provider) pushNotificationAnalyticsImplProvider);
      this.bindPushServiceMapperProvider = DoubleCheck.provider((Provider) PushServiceMapperImpl_Factory.create());
      // The interactor links the remote push service repo, the local notifications repo, analytics
      // and the service mapper. All four inputs are cached, so every interactor user sees the same
      // collaborators.
      this.pushNotificationInteractorImplProvider = PushNotificationInteractorImpl_Factory.create(bindPushServiceRepoProvider, bindRepoProvider, bindPushNotificationAnalyticsProvider, bindPushServiceMapperProvider);
      this.bindPushInteractorProvider = DoubleCheck.provider((Provider) pushNotificationInteractorImplProvider);
      // The intent handler uses the same cached interactor and analytics instances as the status
      // worker built below.
      this.pushIntentHandlerImplProvider = PushIntentHandlerImpl_Factory.create(bindPushInteractorProvider, bindPushNotificationAnalyticsProvider);
      this.bindPushIntentHandlerProvider = DoubleCheck.provider((Provider) pushIntentHandlerImplProvider);
      // One PreferencesDataSource per component, built from the application context. It backs the
      // push preference store shared by all three workers and the worker factory.
      this.providePreferencesDataSourceProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvidePreferencesDataSourceFactory.create(getAppContextProvider));
      this.pushPreferencesDataSourceImplProvider = PushPreferencesDataSourceImpl_Factory.create(providePreferencesDataSourceProvider);
      this.bindPushPreferencesDataSourceProvider = DoubleCheck.provider((Provider) pushPreferencesDataSourceImplProvider);
      this.provideInstallReferrerInfoProvider = DoubleCheck.provider(AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory.create(getAppContextProvider));
      // The token worker's injected parts are the token repo, the push preferences and mobile
      // services availability.
      this.pushTokenWorkerProvider = PushTokenWorker_Factory.create(bindPushTokenRepoProvider, bindPushPreferencesDataSourceProvider, getMobileServicesAvailabilityProvider);
      // Wraps the worker factory in an assisted factory. It joins these injected parts with the
      // arguments given when a worker is created, so WorkManager can build workers that still
      // receive module objects.
      this.pushTokenWorkerAssistedFactoryProvider = PushTokenWorkerAssistedFactory_Impl.createFactoryProvider(pushTokenWorkerProvider);
      // Unscoped: the activity class is read from the dependencies each time a notification worker
      // is built.
      this.getPushHandlerActivityClassProvider = new GetPushHandlerActivityClassProvider(appStoreDepsParam);
      this.provideNotificationManagerProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideNotificationManagerFactory.create(getAppContextProvider));
      // The channel delegate is cached and holds the cached NotificationManagerCompat, so channel
      // setup goes through a single manager.
      this.notificationChannelDelegateProvider = DoubleCheck.provider(NotificationChannelDelegate_Factory.create(provideNotificationManagerProvider));
      // The single Gson instance is shared by the notification worker and the status worker, so
      // both parse payloads with the same configuration.
      this.provideGsonProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideGsonFactory.create());
      this.providePushNotificationIconProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory.create(getApplicationInfoProvider));
      // The notification worker needs the analytics, the activity class, the channel delegate,
      // Gson, push preferences and the icon provider.
      this.pushNotificationWorkerProvider = PushNotificationWorker_Factory.create(bindPushNotificationAnalyticsProvider, getPushHandlerActivityClassProvider, notificationChannelDelegateProvider, provideGsonProvider, bindPushPreferencesDataSourceProvider, providePushNotificationIconProvider);
      this.pushNotificationWorkerAssistedFactoryProvider = PushNotificationWorkerAssistedFactory_Impl.createFactoryProvider(pushNotificationWorkerProvider);
      // The status worker reports through the cached interactor and analytics, and reads push
      // preferences.
      this.pushNotificationStatusWorkerProvider = PushNotificationStatusWorker_Factory.create(provideGsonProvider, bindPushInteractorProvider, bindPushNotificationAnalyticsProvider, bindPushPreferencesDataSourceProvider);
      this.pushNotificationStatusWorkerAssistedFactoryProvider = PushNotificationStatusWorkerAssistedFactory_Impl.createFactoryProvider(pushNotificationStatusWorkerProvider);
      // The worker factory receives all three assisted factories plus push preferences, and
      // creates whichever worker WorkManager asks for.
      this.pushWorkerFactoryProvider = PushWorkerFactory_Factory.create(pushTokenWorkerAssistedFactoryProvider, bindPushPreferencesDataSourceProvider, pushNotificationWorkerAssistedFactoryProvider, pushNotificationStatusWorkerAssistedFactoryProvider);
      // Cached and seen as a plain WorkerFactory, so the list below always holds the same factory
      // instance.
      this.bindPushWorkerFactoryProvider = DoubleCheck.provider((Provider) pushWorkerFactoryProvider);
      this.provideWorkerFactoriesProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideWorkerFactoriesFactory.create(bindPushWorkerFactoryProvider));
      // The worker class holder has no inputs and is cached, so getPushWorkersClasses returns one
      // object.
      this.provideWorkerClassesProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideWorkerClassesFactory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final AppStoreServicesDependencies appStoreDepsParam) {
      this.getNetworkDataProviderProvider = new GetNetworkDataProviderProvider(appStoreDepsParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(appStoreDepsParam);
      this.googleStoreServicesFeatureFlagsProviderImplProvider = GoogleStoreServicesFeatureFlagsProviderImpl_Factory.create(getConfigStorageProvider);
      // Feature flags read the ConfigStorage from the dependencies. The cached wrapper gives one
      // flags provider to the Firebase updater.
      this.bindAppStoreServicesFeatureFlagsProvider = DoubleCheck.provider((Provider) googleStoreServicesFeatureFlagsProviderImplProvider);
      // The Firebase updater depends on the context, the cached token repo, the network data
      // provider and the feature flags.
      this.firebaseTokenUpdaterProvider = FirebaseTokenUpdater_Factory.create(getAppContextProvider, bindPushTokenRepoProvider, getNetworkDataProviderProvider, bindAppStoreServicesFeatureFlagsProvider);
      // The updater list is chosen from mobile services availability and the Firebase factory.
      // Because it is cached, the updaters inside it are created only during its first get().
      this.provideTokenUpdatersProvider = DoubleCheck.provider(AppStoreServicesModule_ProvideTokenUpdatersFactory.create(getMobileServicesAvailabilityProvider, firebaseTokenUpdaterProvider));
      this.provideMindboxPushServiceProvider = DoubleCheck.provider(AppStoreServicesModule_ProvideMindboxPushServiceFactory.create(getMobileServicesAvailabilityProvider));
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      // Pass-through getter: asks the dependencies object each time and throws if it returns null,
      // so no value is cached here. The other checkNotNullFromComponent getters below behave the
      // same way.
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getSystemEnvironment());
    }

    @Override
    public AppStoreConfig getAppStoreConfig() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAppStoreConfig());
    }

    @Override
    public LocaleService getLocaleService() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getLocaleService());
    }

    @Override
    public Context getAppContext() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAppContext());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getDispatchersProvider());
    }

    @Override
    public SystemNotificationsManager getSystemNotificationsManager() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getSystemNotificationsManager());
    }

    @Override
    public PushInfoVisibilityChecker getPushInfoVisibilityChecker() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getPushInfoVisibilityChecker());
    }

    @Override
    public Class<? extends AppCompatActivity> getPushHandlerActivityClass() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getPushHandlerActivityClass());
    }

    @Override
    public PushPayloadHandler getPushPayloadHandler() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getPushPayloadHandler());
    }

    @Override
    public TodayDateProvider getTodayDateProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getTodayDateProvider());
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAuthDataProvider());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getGlobalAuthStateFlowProvider());
    }

    @Override
    public TutuAppsRouter getTutuAppsRouter() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getTutuAppsRouter());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAuthService());
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getTutuIdCoreApi());
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getNetworkDataProvider());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getServerConfig());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getApplicationInfoProvider());
    }

    @Override
    public AdditionalDataForHeadersProvider getAdditionalDataForHeadersProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAdditionalDataForHeadersProvider());
    }

    @Override
    public ConfigStorage getConfigStorage() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getConfigStorage());
    }

    @Override
    public MindboxConfigurationProvider getMindboxConfigurationProvider(
        ) {
      // Unlike the pass-through getters, this builds a new ReleaseMindboxConfigurationProvider on
      // every call instead of reading one from the dependencies.
      return releaseMindboxConfigurationProvider();
    }

    @Override
    public MindboxFunnel getMindboxFunnel() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getMindboxFunnel());
    }

    @Override
    public AppsflyerFunnelTrackerPlugin getAppsflyerFunnelTrackerPlugin(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAppsflyerFunnelTrackerPlugin());
    }

    @Override
    public AuthHeadersProvider getAuthHeadersProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getAuthHeadersProvider());
    }

    @Override
    public BuildTypeProvider getBuildTypeProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getBuildTypeProvider());
    }

    @Override
    public ClipboardProvider getClipboardProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getClipboardProvider());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getResourceManager());
    }

    @Override
    public FileManager getFileManager() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getFileManager());
    }

    @Override
    public HeadersProvider getHeadersProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getHeadersProvider());
    }

    @Override
    public WebViewUrlProvider getWebViewUrlProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getWebViewUrlProvider());
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getUserUuidCache());
    }

    @Override
    public AdvertisingIdProvider getFoundationAdvertisingIdProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getFoundationAdvertisingIdProvider());
    }

    @Override
    public MyTrackerFunnelTrackerPlugin getMyTrackerFunnelTrackerPlugin(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getMyTrackerFunnelTrackerPlugin());
    }

    @Override
    public HttpClientStatsProvider getHttpClientStatsProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getHttpClientStatsProvider());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getSystemTimeProvider());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getSystemSettingsManager());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getServerTypeProvider());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getOkHttpClientFactory());
    }

    @Override
    public PushPreferencesDataSource getPushPreferencesDataSource() {
      // Returns the cached push preference store. It is the same instance the workers and the
      // initializer receive.
      return bindPushPreferencesDataSourceProvider.get();
    }

    @Override
    public PushIntentHandler getPushIntentHandler() {
      // The first call builds the intent handler together with the interactor chain and any
      // network objects it needs that are not yet built. Later calls return the cached handler.
      return bindPushIntentHandlerProvider.get();
    }

    @Override
    public PushNotificationAnalytics getPushNotificationAnalytics() {
      return bindPushNotificationAnalyticsProvider.get();
    }

    @Override
    public NotificationsDao getNotificationsDao() {
      // The same DAO instance is used internally by the notifications repository.
      return provideSuspendDaoProvider.get();
    }

    @Override
    public MobileServicesAvailability getMobileServicesAvailability() {
      // Reads availability directly from the dependencies, not through
      // getMobileServicesAvailabilityProvider, so the result matches what the module providers
      // received only while the dependency keeps returning the same value.
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getMobileServicesAvailability());
    }

    @Override
    public PushNotificationIconProvider getPushNotificationIconProvider() {
      return providePushNotificationIconProvider.get();
    }

    @Override
    public PushTokenRepo getPushTokenRepo() {
      // The cached token repository, shared with the token worker, the Firebase updater and the
      // services initializer.
      return bindPushTokenRepoProvider.get();
    }

    @Override
    public List<WorkerFactory> getPushWorkerFactories() {
      // Returns a cached list that holds the push WorkerFactory. Asking for the list the first
      // time triggers construction of all three assisted worker factories.
      return provideWorkerFactoriesProvider.get();
    }

    @Override
    public PushWorkersClasses getPushWorkersClasses() {
      return provideWorkerClassesProvider.get();
    }

    @Override
    public InstallReferrerInfoProvider getInstallReferrerInfoProvider() {
      // A cached install referrer provider built from the application context on its first
      // request.
      return provideInstallReferrerInfoProvider.get();
    }

    /**
     * Builds a new initializer on every call. Its arguments are a mix of cached module objects
     * (token updaters, token repo, Mindbox services, push preferences), values read from the
     * dependencies at that moment, and a freshly built Mindbox configuration provider.
     */
    AppStoresServicesInitializer appStoresServicesInitializer(
        ) {
      // The arguments must match the initializer constructor's parameter order. Each pass-through
      // argument throws if the dependencies return null, so a missing context, dispatcher, auth
      // flow or funnel fails here.
      return new AppStoresServicesInitializer(Preconditions.checkNotNullFromComponent(appStoreDeps.getAppContext()), provideTokenUpdatersProvider.get(), bindPushTokenRepoProvider.get(), Preconditions.checkNotNullFromComponent(appStoreDeps.getDispatchersProvider()), provideMindboxPushServiceProvider.get(), Preconditions.checkNotNullFromComponent(appStoreDeps.getGlobalAuthStateFlowProvider()), releaseMindboxConfigurationProvider(), bindPushPreferencesDataSourceProvider.get(), Preconditions.checkNotNullFromComponent(appStoreDeps.getMindboxFunnel()));
    }

    @Override
    public PushNotificationServicesInitializer getPushNotificationServicesInitializer(
        ) {
      // Each call wraps its own new AppStoresServicesInitializer. The three initializer getters
      // therefore never share one wrapper, although they do share the cached objects listed above.
      return new PushNotificationServicesInitializer(appStoresServicesInitializer());
    }

    @Override
    public MindboxPushServicesIntializer getMindboxPushServicesIntializer(
        ) {
      // Same construction as the push notification initializer, but wrapped in the Mindbox push
      // type. A separate initializer object is made for each call.
      return new MindboxPushServicesIntializer(appStoresServicesInitializer());
    }

    @Override
    public MindboxServiceInitializer getMindboxServiceInitializer() {
      // Again builds a fresh inner initializer, so state kept inside one
      // AppStoresServicesInitializer is not seen by the others.
      return new MindboxServiceInitializer(appStoresServicesInitializer());
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getInstallTokenServiceFactory());
    }

    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory(
        ) {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getInstallationTokenProxyFactory());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreDeps.getLocaleProvider());
    }

    /**
     * Reads the application context on each call and creates a new configuration provider. Both
     * getMindboxConfigurationProvider and the initializer rely on this.
     */
    private ReleaseMindboxConfigurationProvider releaseMindboxConfigurationProvider(
        ) {
      return new ReleaseMindboxConfigurationProvider(Preconditions.checkNotNullFromComponent(appStoreDeps.getAppContext()));
    }

    /**
     * Adapts one dependency getter into a Provider so that module factories can take it as input.
     * Each get() re-reads the dependencies object and throws on null; it does not cache. The
     * classes that follow repeat this pattern for other dependencies.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetApplicationInfoProviderProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public ApplicationInfoProvider get() {
        // Used by the additional data, analytics and icon provider factories. The cached ones
        // among them capture whatever this returns on their first build.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getApplicationInfoProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetServerConfigProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public ServerConfig get() {
        // Read when Retrofit is built and each time an install-token or push API service is built.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getServerConfig());
      }
    }

    private static final class GetMobileServicesAvailabilityProvider implements Provider<MobileServicesAvailability> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetMobileServicesAvailabilityProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public MobileServicesAvailability get() {
        // Feeds the interceptor, the token worker and the updater and Mindbox lists, so its value
        // decides which push paths those objects take.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getMobileServicesAvailability());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetOkHttpClientFactoryProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getOkHttpClientFactory());
      }
    }

    private static final class GetInstallationTokenProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetInstallationTokenProxyFactoryProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        // Read only once by the cached installation token proxy factory, because that consumer is
        // wrapped in DoubleCheck.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getInstallationTokenProxyFactory());
      }
    }

    private static final class GetAppContextProvider implements Provider<Context> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetAppContextProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public Context get() {
        // The most widely used wrapper: the token storage, DAO, preferences, notification manager,
        // install referrer and Firebase updater all obtain the context through it.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getAppContext());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetAuthServiceProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getAuthService());
      }
    }

    private static final class GetInstallTokenServiceFactoryProvider implements Provider<InstallTokenServiceFactory> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetInstallTokenServiceFactoryProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public InstallTokenServiceFactory get() {
        // Read each time the unscoped install-token service provider builds a service.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getInstallTokenServiceFactory());
      }
    }

    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetUserUuidCacheProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public UserUuidCache get() {
        // Passed to the push API service factory together with the auth service and install-token
        // service.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getUserUuidCache());
      }
    }

    private static final class GetPushHandlerActivityClassProvider implements Provider<Class<? extends AppCompatActivity>> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetPushHandlerActivityClassProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public Class<? extends AppCompatActivity> get() {
        // Read each time a notification worker is created through its assisted factory.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getPushHandlerActivityClass());
      }
    }

    private static final class GetNetworkDataProviderProvider implements Provider<NetworkDataProvider> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetNetworkDataProviderProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public NetworkDataProvider get() {
        // Consumed by the Firebase token updater factory alongside the token repo and feature
        // flags.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getNetworkDataProvider());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final AppStoreServicesDependencies appStoreDeps;

      GetConfigStorageProvider(AppStoreServicesDependencies appStoreDeps) {
        this.appStoreDeps = appStoreDeps;
      }

      @Override
      public ConfigStorage get() {
        // Read once, when the cached feature flags provider first builds
        // GoogleStoreServicesFeatureFlagsProviderImpl.
        return Preconditions.checkNotNullFromComponent(appStoreDeps.getConfigStorage());
      }
    }
  }
}
