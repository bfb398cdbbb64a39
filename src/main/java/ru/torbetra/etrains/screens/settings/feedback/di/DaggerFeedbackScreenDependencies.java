/*
 * Builds the object graph behind FeedbackScreenDependencies from a Context and a TutuIdCoreApi
 * supplied through the builder. The builder checks both inputs, creates one instance of each
 * module and hands them to the implementation, whose constructor wires a chain of Dagger providers
 * in two passes. Settings, token preferences, remote config, the HTTP stack, the token repository,
 * analytics, the auth delegates and finally ApiServiceProxy are linked so that each provider
 * receives the providers it depends on. The getters only read from these providers, so objects are
 * created on first request, and DoubleCheck-wrapped ones are then reused for the life of that
 * graph.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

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
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerFeedbackScreenDependencies {
  private DaggerFeedbackScreenDependencies() {
  }

  /**
   * Returns a fresh builder on each call, typed as the interface so callers see only the setters
   * FeedbackScreenDependencies.Builder declares.
   */
  public static FeedbackScreenDependencies.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two external inputs; both are required, and calling a setter twice replaces the
   * earlier value.
   */
  private static final class Builder implements FeedbackScreenDependencies.Builder {
    private Context context;

    private TutuIdCoreApi tutuIdCoreApi;

    @Override
    public Builder context(Context context) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null Context fails
      // here rather than later when a provider first uses it.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
      // Same early null check as for the Context, applied to the TutuIdCoreApi instance.
      this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
      return this;
    }

    @Override
    public FeedbackScreenDependencies build() {
      // Throws IllegalStateException naming the missing type if context() or tutuIdCoreApi() was
      // never called; the second check runs only after the first passes.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
      // New module instances are made on every build(), so two calls yield two independent graphs
      // with separate cached singletons, sharing only the Context and TutuIdCoreApi passed in.
      return new FeedbackScreenDependenciesImpl(new SettingsModule(), new StatModule(), new NetworkModule(), new TokenModule(), new CommonNetworkModule(), new RemoteConfigsModule(), new AppInstalledInfoModule(), new GsonModule(), context, tutuIdCoreApi);
    }
  }

  /**
   * Holds one provider per binding; the provider fields are assigned only inside the two
   * initialize passes during construction, so the getters always see a fully wired graph.
   */
  private static final class FeedbackScreenDependenciesImpl implements FeedbackScreenDependencies {
    private final FeedbackScreenDependenciesImpl feedbackScreenDependenciesImpl = this;

    /**
     * Plain reference used by getContext, separate from contextProvider, which wraps the same
     * object for factories that need a Provider.
     */
    private final Context context;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> provideDefaultPreferencesProvider;

    private Provider<BaseSettings> provideOldSettingsProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<TokenPrefImpl> tokenPrefImplProvider;

    private Provider<TokenPref> bindsTokenPrefProvider;

    private Provider<SessionIdPrefImpl> sessionIdPrefImplProvider;

    private Provider<SessionIdPref> bindsSessionIdPrefProvider;

    private Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    private Provider<PushTokenPref> bindsPushTokenPrefProvider;

    private Provider<RemoteConfig> providesRemoteConfigProvider;

    private Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<TokenApiService> provideApiServiceProvider;

    private Provider<TokenRepo> providesTokenRepoProvider;

    private Provider<SharedPreferences> providesPreferencesProvider;

    private Provider<StatPreferences> providePreferencesManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

    private Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

    private Provider<IAnalyticsHelper> providesAnalyticsHelperProvider;

    private Provider<BaseTracker> provideTrackerProvider;

    private Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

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

    private Provider<Retrofit> provideRetrofit$etrains_app_playMarketReleaseProvider;

    private Provider<ApiServiceProxy> provideApiServiceProxyProvider;

    FeedbackScreenDependenciesImpl(SettingsModule settingsModule, StatModule statModule,
        NetworkModule networkModule, TokenModule tokenModule, CommonNetworkModule commonNetworkModule,
        RemoteConfigsModule remoteConfigsModule, AppInstalledInfoModule appInstalledInfoModule,
        GsonModule gsonModule, Context context, TutuIdCoreApi tutuIdCoreApiProvider) {
      this.context = context;
      // initialize must run before initialize2, because the second pass hands on fields such as
      // contextProvider, providesTokenRepoProvider, providePreferencesManagerProvider and
      // provideOkHttpClientProvider that only the first pass assigns; in the reverse order the
      // factories would receive null providers.
      initialize(settingsModule, statModule, networkModule, tokenModule, commonNetworkModule, remoteConfigsModule, appInstalledInfoModule, gsonModule, context, tutuIdCoreApiProvider);
      initialize2(settingsModule, statModule, networkModule, tokenModule, commonNetworkModule, remoteConfigsModule, appInstalledInfoModule, gsonModule, context, tutuIdCoreApiProvider);

    }

    private void initialize(final SettingsModule settingsModule, final StatModule statModule,
        final NetworkModule networkModule, final TokenModule tokenModule,
        final CommonNetworkModule commonNetworkModule,
        final RemoteConfigsModule remoteConfigsModule,
        final AppInstalledInfoModule appInstalledInfoModule, final GsonModule gsonModule,
        final Context contextProvider, final TutuIdCoreApi tutuIdCoreApiProvider) {
      // InstanceFactory wraps the existing Context, so every get() returns that same object.
      this.contextProvider = InstanceFactory.create(contextProvider);
      // Factories not wrapped in DoubleCheck run the module's provide method on each get();
      // assignment order matters because each create call reads provider fields already set above
      // it.
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModule, this.contextProvider);
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModule, this.contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModule, this.contextProvider);
      // DoubleCheck keeps the first Settings built and returns it afterwards, so the old settings
      // and shared preferences feeding it are resolved only once through this path.
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModule, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(this.contextProvider);
      // The raw Provider cast lets the TokenPrefImpl provider serve as the TokenPref binding, and
      // DoubleCheck makes it one shared instance, so getTokenPref and the token repo below see the
      // same object.
      this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
      this.sessionIdPrefImplProvider = SessionIdPrefImpl_Factory.create(this.contextProvider);
      this.bindsSessionIdPrefProvider = DoubleCheck.provider((Provider) sessionIdPrefImplProvider);
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(this.contextProvider);
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
      // One cached RemoteConfig, shared by getRemoteConfig and the AB experiment repo further
      // down.
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModule));
      this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiProvider);
      this.provideCacheProvider = DoubleCheck.provider(CommonNetworkModule_ProvideCacheFactory.create(commonNetworkModule, this.contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create(commonNetworkModule));
      // The single OkHttpClient, built from the cached Cache and logging interceptor, is shared by
      // both Retrofit instances: the token one below and the NetworkModule one in initialize2.
      this.provideOkHttpClientProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClientFactory.create(commonNetworkModule, provideCacheProvider, this.contextProvider, provideHttpLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(TokenModule_ProvideRetrofitFactory.create(tokenModule, provideOkHttpClientProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(TokenModule_ProvideApiServiceFactory.create(tokenModule, provideRetrofitProvider));
      // Token chain: Retrofit, then TokenApiService, then TokenRepo combining that service with
      // the shared TokenPref, each link cached.
      this.providesTokenRepoProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepoFactory.create(tokenModule, provideApiServiceProvider, bindsTokenPrefProvider));
      this.providesPreferencesProvider = StatModule_ProvidesPreferencesFactory.create(statModule, this.contextProvider);
      // Stat preferences and the StatPreferences built on them are not cached here, so each use
      // through these providers goes back to StatModule.
      this.providePreferencesManagerProvider = StatModule_ProvidePreferencesManagerFactory.create(statModule, providesPreferencesProvider);
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule));
      this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
      // The AB experiment repo reads the shared RemoteConfig and maps it through a mapper that
      // receives the cached Gson; the raw cast adapts the implementation provider to the parameter
      // type the factory takes.
      this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
      this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModule, this.contextProvider);
      // The tracker, the AB experiment repo and the analytics helper are not cached in this
      // component, unlike the push token preference the tracker also receives.
      this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModule, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
    }

    private void initialize2(final SettingsModule settingsModule, final StatModule statModule,
        final NetworkModule networkModule, final TokenModule tokenModule,
        final CommonNetworkModule commonNetworkModule,
        final RemoteConfigsModule remoteConfigsModule,
        final AppInstalledInfoModule appInstalledInfoModule, final GsonModule gsonModule,
        final Context contextProvider, final TutuIdCoreApi tutuIdCoreApiProvider) {
      // Cached app install info, built once from the Context and then fed to the stat manager.
      this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModule, this.contextProvider));
      // BaseStatManager is not cached here; it depends on providers assigned in initialize, which
      // is one reason this pass runs second.
      this.provideStatManagerProvider = StatModule_ProvideStatManagerFactory.create(statModule, providePreferencesManagerProvider, provideTrackerProvider, provideAppInstalledInfoProvider);
      // Each of the three auth delegates is wired from the same inputs: the TutuIdCoreApi
      // instance, the shared TokenRepo and the stat manager provider.
      this.authApiSingleDelegateImplProvider = AuthApiSingleDelegateImpl_Factory.create(this.tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      // DoubleCheck turns the implementation provider into a single shared delegate for this
      // graph, and the raw cast exposes it under the interface type.
      this.bindSingleDelegateProvider = DoubleCheck.provider((Provider) authApiSingleDelegateImplProvider);
      this.authApiObservableDelegateImplProvider = AuthApiObservableDelegateImpl_Factory.create(this.tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindObservableDelegateProvider = DoubleCheck.provider((Provider) authApiObservableDelegateImplProvider);
      this.authApiCompletableDelegateImplProvider = AuthApiCompletableDelegateImpl_Factory.create(this.tutuIdCoreApiProvider, providesTokenRepoProvider, provideStatManagerProvider);
      this.bindCompletableDelegateProvider = DoubleCheck.provider((Provider) authApiCompletableDelegateImplProvider);
      // The interactor can only be wired after all three delegate bindings exist, since it
      // receives their providers.
      this.authApiInteractorImplProvider = AuthApiInteractorImpl_Factory.create(bindSingleDelegateProvider, bindObservableDelegateProvider, bindCompletableDelegateProvider);
      this.bindAuthApiInteractorProvider = DoubleCheck.provider((Provider) authApiInteractorImplProvider);
      // A second Retrofit, from NetworkModule, reuses the OkHttpClient of the token Retrofit; both
      // are Provider<Retrofit>, told apart only by which field feeds which factory.
      this.provideRetrofit$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory.create(networkModule, provideOkHttpClientProvider));
      this.provideApiService$etrains_app_playMarketReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory.create(networkModule, provideRetrofit$etrains_app_playMarketReleaseProvider));
      // Last link: ApiServiceProxy combines the auth interactor with ApiService, so the first
      // request for it triggers construction of the whole auth and network chain above.
      this.provideApiServiceProxyProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceProxyFactory.create(networkModule, bindAuthApiInteractorProvider, provideApiService$etrains_app_playMarketReleaseProvider));
    }

    @Override
    public Context getContext() {
      // Returns the stored reference directly rather than through contextProvider; both hold the
      // same object.
      return context;
    }

    @Override
    public Settings getSettings() {
      // The first call builds and caches Settings; later calls return that same instance.
      return provideSettingsProvider.get();
    }

    @Override
    public TokenPref getTokenPref() {
      return bindsTokenPrefProvider.get();
    }

    @Override
    public SessionIdPref getSessionIdPref() {
      return bindsSessionIdPrefProvider.get();
    }

    @Override
    public PushTokenPref getPushTokenPref() {
      return bindsPushTokenPrefProvider.get();
    }

    @Override
    public RemoteConfig getRemoteConfig() {
      return providesRemoteConfigProvider.get();
    }

    @Override
    public ApiServiceProxy getApiServiceProxy() {
      // Cached by DoubleCheck, so every call returns the same proxy for this graph.
      return provideApiServiceProxyProvider.get();
    }
  }
}
