/*
 * Builds the object graph that gives the wizard solution screen its settings, analytics, auth,
 * theme, location and banner dependencies, using Dagger provider classes. The nested Factory
 * checks the four external inputs and creates one WizardSolutionScreenDependenciesImpl. Its
 * constructor stores those inputs and then wires providers in two passes, initialize before
 * initialize2. Most getters call get() on a provider. Providers wrapped in DoubleCheck return one
 * instance for the life of the component, while unwrapped ones build a new object on each call. A
 * few getters return a stored input as is or forward to ticketsSolutionCoreApi, and getBaseTracker
 * assembles its tracker directly from the module.
 */
package ru.torbetra.etrains.screens.wizard;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.etrains.analytics.StatModule;
import ru.torbetra.etrains.analytics.StatModule_ProvideTrackerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesAnalyticsHelperFactory;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegate;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegateImpl;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegateImpl_Factory;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegate;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegateImpl;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegateImpl_Factory;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl_Factory;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.data.token.TokenPrefImpl;
import ru.torbetra.etrains.data.token.TokenPrefImpl_Factory;
import ru.torbetra.etrains.di.modules.AnalyticsModule;
import ru.torbetra.etrains.di.modules.AnalyticsModule_ProvideAnalyticsFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideAppVersionProviderFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideFlavorProviderFactory;
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigFactory;
import ru.torbetra.etrains.di.modules.SettingsModule;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideDefaultPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideOldSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSharedPreferencesFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAnalyticFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAuthDataProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideAuthStatusProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideServerProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideStandProviderFactory;
import ru.torbetra.etrains.di.modules.WizardExternalModule_ProvideThemeProviderFactory;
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
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerWizardSolutionScreenDependencies {
  private DaggerWizardSolutionScreenDependencies() {
  }

  /**
   * Returns a new builder on each call; no dependency is created until build is invoked on it.
   */
  public static WizardSolutionScreenDependencies.Builder factory() {
    return new Factory();
  }

  /**
   * Holds no state of its own. Each build call makes fresh module objects and a new Impl, so every
   * component it returns has separate DoubleCheck caches and shares no singletons with earlier
   * ones.
   */
  private static final class Factory implements WizardSolutionScreenDependencies.Builder {
    @Override
    public WizardSolutionScreenDependencies build(Context context,
        TutuIdCoreApi tutuIdCoreApi, TicketsSolutionCoreApi ticketsSolutionCoreApi,
        CustomBannerApi customBannerApi) {
      // A null input fails here with a NullPointerException instead of later. Without these
      // checks, ticketsSolutionCoreApi and customBannerApi would only fail when a getter or
      // delegate first used them.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(tutuIdCoreApi);
      Preconditions.checkNotNull(ticketsSolutionCoreApi);
      Preconditions.checkNotNull(customBannerApi);
      // Seven modules are created with no arguments and passed next to the four inputs. Of the
      // modules, only statModule is kept as a field afterwards, because getBaseTracker and
      // iAnalyticsHelper call its factory methods directly.
      return new WizardSolutionScreenDependenciesImpl(new SettingsModule(), new StatModule(), new RemoteConfigsModule(), new WizardExternalModule(), new GsonModule(), new CustomBannerExternalDataModule(), new AnalyticsModule(), ticketsSolutionCoreApi, customBannerApi, context, tutuIdCoreApi);
    }
  }

  /**
   * Provider fields are assigned once during construction and only read after that. The final
   * fields back the getters that hand an input back unchanged.
   */
  private static final class WizardSolutionScreenDependenciesImpl implements WizardSolutionScreenDependencies {
    Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

    Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

    Provider<AuthStatusApiDelegateImpl> authStatusApiDelegateImplProvider;

    Provider<AuthStatusApiDelegate> bindAuthStatusDelegateProvider;

    Provider<TokenParamsAuthApiDelegate> bindTokenParamsDelegateProvider;

    Provider<FlavorHelper> bindsFlavorHelperProvider;

    Provider<GpsManager> bindsGpsManagerProvider;

    Provider<LocationServiceHelper> bindsLocationServiceHelperProvider;

    Provider<PushTokenPref> bindsPushTokenPrefProvider;

    Provider<TokenPref> bindsTokenPrefProvider;

    Provider<Context> contextProvider;

    Provider<GpsManagerImpl> gpsManagerImplProvider;

    Provider<LocationServiceHelperImpl> locationServiceHelperImplProvider;

    Provider<Solution.Analytics> provideAnalyticProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<AppVersionProvider> provideAppVersionProvider;

    Provider<AuthDataProvider> provideAuthDataProvider;

    Provider<AuthStatusProvider> provideAuthStatusProvider;

    Provider<SharedPreferences> provideDefaultPreferencesProvider;

    Provider<FlavorProvider> provideFlavorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<BaseSettings> provideOldSettingsProvider;

    Provider<ServerProvider> provideServerProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<StandProvider> provideStandProvider;

    Provider<ThemeProvider> provideThemeProvider;

    Provider<BaseTracker> provideTrackerProvider;

    Provider<UserCoordsProvider> provideUserCoordsProvider;

    Provider<IAnalyticsHelper> providesAnalyticsHelperProvider;

    Provider<RemoteConfig> providesRemoteConfigProvider;

    Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    Provider<TokenParamsAuthApiDelegateImpl> tokenParamsAuthApiDelegateImplProvider;

    Provider<TokenPrefImpl> tokenPrefImplProvider;

    Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

    private final WizardSolutionScreenDependenciesImpl wizardSolutionScreenDependenciesImpl = this;

    private final Context context;

    private final StatModule statModule;

    private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

    private final CustomBannerApi customBannerApi;

    private final TutuIdCoreApi tutuIdCoreApi;

    WizardSolutionScreenDependenciesImpl(SettingsModule settingsModuleParam,
        StatModule statModuleParam, RemoteConfigsModule remoteConfigsModuleParam,
        WizardExternalModule wizardExternalModuleParam, GsonModule gsonModuleParam,
        CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        AnalyticsModule analyticsModuleParam, TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        CustomBannerApi customBannerApiParam, Context contextParam,
        TutuIdCoreApi tutuIdCoreApiParam) {

      this.context = contextParam;
      this.statModule = statModuleParam;
      this.ticketsSolutionCoreApi = ticketsSolutionCoreApiParam;
      this.customBannerApi = customBannerApiParam;
      this.tutuIdCoreApi = tutuIdCoreApiParam;
      // The plain fields are set first. initialize must run before initialize2, because the second
      // pass reads providers the first pass assigned, such as contextProvider and
      // tokenParamsAuthApiDelegateImplProvider.
      initialize(settingsModuleParam, statModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, ticketsSolutionCoreApiParam, customBannerApiParam, contextParam, tutuIdCoreApiParam);
      initialize2(settingsModuleParam, statModuleParam, remoteConfigsModuleParam, wizardExternalModuleParam, gsonModuleParam, customBannerExternalDataModuleParam, analyticsModuleParam, ticketsSolutionCoreApiParam, customBannerApiParam, contextParam, tutuIdCoreApiParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final CustomBannerApi customBannerApiParam, final Context contextParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // Each factory captures the provider references it receives at creation time. Every field
      // therefore has to be assigned after the fields it depends on, or that factory would hold a
      // null provider. InstanceFactory wraps the already built Context so the factories below can
      // take it as a Provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Neither preference provider is cached, so each get() on them calls the module method
      // again.
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
      // Settings is wrapped in DoubleCheck, so old settings and shared preferences are resolved
      // only on the first get(). The one Settings object is then reused by getSettings and by
      // provideThemeProvider.
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
      // The raw cast lets the implementation provider stand in for the PushTokenPref interface,
      // and DoubleCheck keeps one PushTokenPrefImpl per component. The unchecked warning from the
      // cast is suppressed on the method.
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
      this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
      // The repo provider is unscoped, so each tracker built from it gets its own
      // AbExperimentRepoImpl and mapper. Those still share the cached Gson and RemoteConfig.
      this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(providesRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
      this.providesAnalyticsHelperProvider = StatModule_ProvidesAnalyticsHelperFactory.create(statModuleParam, contextProvider);
      // Inside this component the only reader of this unscoped tracker provider is the cached
      // provider on the next line. As a result getSolutionAnalytic wraps one tracker, while
      // getBaseTracker builds separate trackers of its own.
      this.provideTrackerProvider = StatModule_ProvideTrackerFactory.create(statModuleParam, (Provider) abExperimentRepoImplProvider, bindsPushTokenPrefProvider, providesAnalyticsHelperProvider);
      this.provideAnalyticProvider = DoubleCheck.provider(WizardExternalModule_ProvideAnalyticFactory.create(wizardExternalModuleParam, provideTrackerProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, contextProvider));
      this.provideStandProvider = DoubleCheck.provider(WizardExternalModule_ProvideStandProviderFactory.create(wizardExternalModuleParam));
      this.provideServerProvider = DoubleCheck.provider(WizardExternalModule_ProvideServerProviderFactory.create(wizardExternalModuleParam));
      this.provideThemeProvider = DoubleCheck.provider(WizardExternalModule_ProvideThemeProviderFactory.create(wizardExternalModuleParam, provideSettingsProvider));
      // The auth status chain runs from TutuIdCoreApi to AuthStatusApiDelegateImpl, then to a
      // cached AuthStatusApiDelegate, then to the cached AuthStatusProvider. The token-params
      // chain below starts from this same tutuIdCoreApiProvider.
      this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiParam);
      this.authStatusApiDelegateImplProvider = AuthStatusApiDelegateImpl_Factory.create(tutuIdCoreApiProvider);
      this.bindAuthStatusDelegateProvider = DoubleCheck.provider((Provider) authStatusApiDelegateImplProvider);
      this.provideAuthStatusProvider = DoubleCheck.provider(WizardExternalModule_ProvideAuthStatusProviderFactory.create(wizardExternalModuleParam, bindAuthStatusDelegateProvider));
      this.tokenPrefImplProvider = TokenPrefImpl_Factory.create(contextProvider);
      this.bindsTokenPrefProvider = DoubleCheck.provider((Provider) tokenPrefImplProvider);
      // The cached interface binding for this delegate, and the AuthDataProvider built on it, are
      // assigned in initialize2.
      this.tokenParamsAuthApiDelegateImplProvider = TokenParamsAuthApiDelegateImpl_Factory.create(tutuIdCoreApiProvider, bindsTokenPrefProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final RemoteConfigsModule remoteConfigsModuleParam,
        final WizardExternalModule wizardExternalModuleParam, final GsonModule gsonModuleParam,
        final CustomBannerExternalDataModule customBannerExternalDataModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final CustomBannerApi customBannerApiParam, final Context contextParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // Reads tokenParamsAuthApiDelegateImplProvider from the first pass. Running this method
      // before initialize would wrap a null provider.
      this.bindTokenParamsDelegateProvider = DoubleCheck.provider((Provider) tokenParamsAuthApiDelegateImplProvider);
      this.provideAuthDataProvider = DoubleCheck.provider(WizardExternalModule_ProvideAuthDataProviderFactory.create(wizardExternalModuleParam, bindTokenParamsDelegateProvider));
      this.locationServiceHelperImplProvider = LocationServiceHelperImpl_Factory.create(contextProvider);
      this.bindsLocationServiceHelperProvider = DoubleCheck.provider((Provider) locationServiceHelperImplProvider);
      // GpsManagerImpl receives the cached LocationServiceHelper, so the GPS manager shares one
      // helper. The manager is cached on the next line, and UserCoordsProvider is built from that
      // cached manager.
      this.gpsManagerImplProvider = GpsManagerImpl_Factory.create(contextProvider, bindsLocationServiceHelperProvider);
      this.bindsGpsManagerProvider = DoubleCheck.provider((Provider) gpsManagerImplProvider);
      this.provideUserCoordsProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory.create(customBannerExternalDataModuleParam, bindsGpsManagerProvider));
      // FlavorHelperImpl needs no inputs, so its factory is created inline and not kept in a
      // field.
      this.bindsFlavorHelperProvider = DoubleCheck.provider((Provider) FlavorHelperImpl_Factory.create());
      this.provideFlavorProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideFlavorProviderFactory.create(customBannerExternalDataModuleParam, bindsFlavorHelperProvider));
      // AppVersionProvider depends only on its module and takes nothing else from this graph.
      this.provideAppVersionProvider = DoubleCheck.provider(CustomBannerExternalDataModule_ProvideAppVersionProviderFactory.create(customBannerExternalDataModuleParam));
    }

    /**
     * Builds a new mapper on every call from the shared cached Gson. Only abExperimentRepoImpl
     * below calls it.
     */
    AbExperimentMapperImpl abExperimentMapperImpl() {
      return new AbExperimentMapperImpl(provideGsonProvider.get());
    }

    /**
     * Returns a new repo on each call: the remote config is the cached instance, and the mapper is
     * a fresh one.
     */
    AbExperimentRepoImpl abExperimentRepoImpl() {
      return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
    }

    @Override
    public Analytics getFoundationAnalytics() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return provideAuthDataProvider.get();
    }

    @Override
    public CustomBannerApi getCustomBannerApi() {
      // Returned exactly as it was passed to build, with no provider around it.
      return customBannerApi;
    }

    @Override
    public Settings getSettings() {
      return provideSettingsProvider.get();
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public StandProvider getStandProvider() {
      return provideStandProvider.get();
    }

    @Override
    public Solution.Analytics getSolutionAnalytic() {
      return provideAnalyticProvider.get();
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return tutuIdCoreApi;
    }

    @Override
    public LocalTicketsRepo getLocalTicketsRepo() {
      // Forwards to the tickets core component on every call. checkNotNullFromComponent throws a
      // NullPointerException if that component returns null, instead of passing the null on.
      return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getLocalTicketsRepo());
    }

    @Override
    public ServerProvider getServerProvider() {
      return provideServerProvider.get();
    }

    @Override
    public AuthStatusProvider getAuthStatusProvider() {
      return provideAuthStatusProvider.get();
    }

    @Override
    public TicketsSolutionCoreApi getTicketsSolutionCoreApi() {
      return ticketsSolutionCoreApi;
    }

    @Override
    public ThemeProvider getThemeProvider() {
      return provideThemeProvider.get();
    }

    @Override
    public UserCoordsProvider getUserCoordsProvider() {
      return provideUserCoordsProvider.get();
    }

    @Override
    public BaseTracker getBaseTracker() {
      // Builds a new tracker on every call straight from the module, without going through
      // provideTrackerProvider. The repo and analytics helper are new objects each time; only the
      // push token pref comes from the cache.
      return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
    }

    IAnalyticsHelper iAnalyticsHelper() {
      // Calls the module with the stored context, so each call yields a new helper, just as
      // providesAnalyticsHelperProvider would.
      return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
    }

    @Override
    public FlavorProvider getFlavorProvider() {
      return provideFlavorProvider.get();
    }

    @Override
    public AppVersionProvider getAppVersionProvider() {
      return provideAppVersionProvider.get();
    }
  }
}
