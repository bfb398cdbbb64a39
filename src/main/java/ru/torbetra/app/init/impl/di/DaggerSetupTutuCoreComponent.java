/*
 * Adapts nine already-built feature APIs plus an Android Context to the single
 * SetupTutuCoreComponent interface. create checks every input for null and hands them, with a new
 * TutuCoreModule, to SetupTutuCoreComponentImpl, which stores them and keeps no other state. Apart
 * from three getters that use the context, each getter forwards to one input API through
 * checkNotNullFromComponent, so a null from that API shows up here as a NullPointerException
 * rather than later at the caller. Nothing is cached: each call asks the source API again, and
 * getApplication and getAppPreferences run a TutuCoreModule method with the stored context every
 * time.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.ab.impl.AbCampaignsSetupApi;
import ru.torbetra.ab.impl.domain.AbCampaignsRefresher;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.appconfig.impl.domain.AppConfigLoader;
import ru.torbetra.appstore.api.AppStoresApi;
import ru.torbetra.appstore.api.config.AppStoreConfig;
import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.api.router.TutuAppsRouter;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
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
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.identifiers.impl.user.UserUuidGenerator;
import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider;
import ru.torbetra.network.api.provider.AuthHeadersProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.provider.HeadersProvider;
import ru.torbetra.network.api.provider.HttpClientStatsProvider;
import ru.torbetra.network.api.provider.WebViewUrlProvider;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerSetupTutuCoreComponent {
  /**
   * The private constructor leaves factory() as the only way in from outside.
   */
  private DaggerSetupTutuCoreComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call; each create on it yields a separate wrapper
   * over the APIs it is given.
   */
  public static SetupTutuCoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SetupTutuCoreComponent.Factory {
    @Override
    public SetupTutuCoreComponent create(Context context, AppStoresApi appStoresApi,
        IdentifiersSetupApi identifiersSetupApi, AbCampaignsSetupApi abCampaignsSetupApi,
        AnalyticsApi analyticsApi, NetworkApi networkApi, CommonToolsApi commonToolsApi,
        AppConfigSetupApi appConfigSetupApi, FunnelApi funnelApi) {
      // Null inputs are rejected here with NullPointerException. For that reason the getters never
      // re-check the stored APIs, only the values those APIs return.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appStoresApi);
      Preconditions.checkNotNull(identifiersSetupApi);
      Preconditions.checkNotNull(abCampaignsSetupApi);
      Preconditions.checkNotNull(analyticsApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(commonToolsApi);
      Preconditions.checkNotNull(appConfigSetupApi);
      Preconditions.checkNotNull(funnelApi);
      // The arguments are matched by position to the constructor below, whose order differs from
      // create's, so both lists must be edited together whenever an input is added or removed.
      return new SetupTutuCoreComponentImpl(new TutuCoreModule(), abCampaignsSetupApi, analyticsApi, appConfigSetupApi, appStoresApi, commonToolsApi, funnelApi, identifiersSetupApi, networkApi, context);
    }
  }

  private static final class SetupTutuCoreComponentImpl implements SetupTutuCoreComponent {
    /**
     * These fields are assigned once in the constructor and are only read by the getters below.
     */
    private final FunnelApi funnelApi;

    private final NetworkApi networkApi;

    private final CommonToolsApi commonToolsApi;

    private final AppConfigSetupApi appConfigSetupApi;

    private final Context context;

    /**
     * Used only by getApplication and getAppPreferences.
     */
    private final TutuCoreModule tutuCoreModule;

    private final AnalyticsApi analyticsApi;

    private final AbCampaignsSetupApi abCampaignsSetupApi;

    private final AppStoresApi appStoresApi;

    private final IdentifiersSetupApi identifiersSetupApi;

    private final SetupTutuCoreComponentImpl setupTutuCoreComponentImpl = this;

    private SetupTutuCoreComponentImpl(TutuCoreModule tutuCoreModuleParam,
        AbCampaignsSetupApi abCampaignsSetupApiParam, AnalyticsApi analyticsApiParam,
        AppConfigSetupApi appConfigSetupApiParam, AppStoresApi appStoresApiParam,
        CommonToolsApi commonToolsApiParam, FunnelApi funnelApiParam,
        IdentifiersSetupApi identifiersSetupApiParam, NetworkApi networkApiParam,
        Context contextParam) {
      this.funnelApi = funnelApiParam;
      this.networkApi = networkApiParam;
      this.commonToolsApi = commonToolsApiParam;
      this.appConfigSetupApi = appConfigSetupApiParam;
      this.context = contextParam;
      this.tutuCoreModule = tutuCoreModuleParam;
      this.analyticsApi = analyticsApiParam;
      this.abCampaignsSetupApi = abCampaignsSetupApiParam;
      this.appStoresApi = appStoresApiParam;
      this.identifiersSetupApi = identifiersSetupApiParam;

    }
    @Override
    public Context getAppContext() {
      // Returned as is, without checkNotNullFromComponent, since create already rejected a null
      // context.
      return context;
    }

    @Override
    public AppsflyerFunnelTrackerPlugin getAppsflyerFunnelTrackerPlugin() {
      // checkNotNullFromComponent passes a non-null value through unchanged and throws
      // NullPointerException otherwise. The funnel API backs this getter, getMindboxFunnel and
      // getMyTrackerFunnelTrackerPlugin.
      return Preconditions.checkNotNullFromComponent(funnelApi.getAppsflyerFunnelTrackerPlugin());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      // networkApi backs the largest group here, fifteen getters covering server type, web view
      // URL, headers, auth, HTTP client, tokens, TutuId core and server config. A null from it for
      // one of them breaks only that getter, and only when that getter is called.
      return Preconditions.checkNotNullFromComponent(networkApi.getServerTypeProvider());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      // Thirteen getters forward to commonToolsApi and return whatever it returns on each call, so
      // whether callers share an object or get a fresh one is decided there, not here.
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getLocaleProvider());
    }

    @Override
    public AppConfigLoader getAppConfigLoader() {
      // appConfigSetupApi backs this getter and getConfigStorage.
      return Preconditions.checkNotNullFromComponent(appConfigSetupApi.getAppConfigLoader());
    }

    @Override
    public LocaleService getLocaleService() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getLocaleService());
    }

    @Override
    public Application getApplication() {
      // Builds the Application from the stored context through the module on every call, with no
      // caching; a null result from the module throws NullPointerException from
      // checkNotNullFromProvides.
      return TutuCoreModule_ProvideApplicationFactory.provideApplication(tutuCoreModule, context);
    }

    @Override
    public Analytics getAnalytics() {
      // analyticsApi backs only this getter.
      return Preconditions.checkNotNullFromComponent(analyticsApi.getAnalytics());
    }

    @Override
    public AbCampaignsRefresher getAbCampaignsRefresher() {
      // abCampaignsSetupApi backs three getters: this one, getSolutionAbCampaignsManager and
      // getAbCampaignsManager.
      return Preconditions.checkNotNullFromComponent(abCampaignsSetupApi.getAbCampaignsRefresher());
    }

    @Override
    public MobileServicesAvailability getMobileServicesAvailability() {
      // appStoresApi backs three getters: this one, getTutuAppsRouter and getAppStoreConfig.
      return Preconditions.checkNotNullFromComponent(appStoresApi.getMobileServicesAvailability());
    }

    @Override
    public SystemNotificationsManager getSystemNotificationsManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemNotificationsManager());
    }

    @Override
    public FileManager getFileManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getFileManager());
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemEnvironment());
    }

    @Override
    public AdvertisingIdProvider getFoundationAdvertisingIdProvider() {
      // identifiersSetupApi backs three getters: this one, getUserUuidCache and
      // getUserUuidGenerator.
      return Preconditions.checkNotNullFromComponent(identifiersSetupApi.getFoundationAdvertisingIdProvider());
    }

    @Override
    public TodayDateProvider getTodayDateProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getTodayDateProvider());
    }

    @Override
    public TutuAppsRouter getTutuAppsRouter() {
      return Preconditions.checkNotNullFromComponent(appStoresApi.getTutuAppsRouter());
    }

    @Override
    public ClipboardProvider getClipboardProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getClipboardProvider());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getApplicationInfoProvider());
    }

    @Override
    public WebViewUrlProvider getWebViewUrlProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getWebViewUrlProvider());
    }

    @Override
    public AuthHeadersProvider getAuthHeadersProvider() {
      // The auth-related getters here, getAuthService, getAuthDataProvider and
      // getGlobalAuthStateFlowProvider all read networkApi, so they reflect its state and not any
      // copy held in this class.
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthHeadersProvider());
    }

    @Override
    public HttpClientStatsProvider getHttpClientStatsProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getHttpClientStatsProvider());
    }

    @Override
    public SolutionAbCampaignsManager getSolutionAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(abCampaignsSetupApi.getSolutionAbCampaignsManager());
    }

    @Override
    public BuildTypeProvider getBuildTypeProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getBuildTypeProvider());
    }

    @Override
    public HeadersProvider getHeadersProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getHeadersProvider());
    }

    @Override
    public AdditionalDataForHeadersProvider getAdditionalDataForHeadersProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getAdditionalDataForHeadersProvider());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthService());
    }

    @Override
    public AppPreferences getAppPreferences() {
      // Like getApplication, this runs the module's provideAppPreferences with the stored context
      // on each call, so any sharing of preference state is up to that module method.
      return TutuCoreModule_ProvideAppPreferencesFactory.provideAppPreferences(tutuCoreModule, context);
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthDataProvider());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.getOkHttpClientFactory());
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return Preconditions.checkNotNullFromComponent(identifiersSetupApi.getUserUuidCache());
    }

    @Override
    public UserUuidGenerator getUserUuidGenerator() {
      return Preconditions.checkNotNullFromComponent(identifiersSetupApi.getUserUuidGenerator());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemSettingsManager());
    }

    @Override
    public MindboxFunnel getMindboxFunnel() {
      return Preconditions.checkNotNullFromComponent(funnelApi.getMindboxFunnel());
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getNetworkDataProvider());
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      // Taken from networkApi, not from a separate input, so a network API without a TutuId core
      // fails here on call.
      return Preconditions.checkNotNullFromComponent(networkApi.getTutuIdCoreApi());
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(abCampaignsSetupApi.getAbCampaignsManager());
    }

    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.getInstallationTokenProxyFactory());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemTimeProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getDispatchersProvider());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getGlobalAuthStateFlowProvider());
    }

    @Override
    public MyTrackerFunnelTrackerPlugin getMyTrackerFunnelTrackerPlugin() {
      return Preconditions.checkNotNullFromComponent(funnelApi.getMyTrackerFunnelTrackerPlugin());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(networkApi.getServerConfig());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getResourceManager());
    }

    @Override
    public ConfigStorage getConfigStorage() {
      // Read from the same appConfigSetupApi as getAppConfigLoader, fetched afresh on each call.
      return Preconditions.checkNotNullFromComponent(appConfigSetupApi.getConfigStorage());
    }

    @Override
    public AppStoreConfig getAppStoreConfig() {
      return Preconditions.checkNotNullFromComponent(appStoresApi.getAppStoreConfig());
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory() {
      // As with the other network-backed getters, there is no fallback here: a null from
      // networkApi throws at this point.
      return Preconditions.checkNotNullFromComponent(networkApi.getInstallTokenServiceFactory());
    }
  }
}
