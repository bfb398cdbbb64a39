/*
 * Builds the app-wide object graph from three roots that the caller supplies: an Application, a
 * CommonToolsApi and a CoroutineScope. factory() hands out a Factory, whose create checks the
 * roots for null and constructs the component. The component's constructor wires every provider in
 * initialize before any getter can run. Most providers are wrapped in DoubleCheck, so each such
 * service is built at most once per component, on first request, and is then shared by later
 * getters and by the providers that depend on it. Network and app config need each other, so a
 * DelegateFactory is created first and filled in once both are defined.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.ab.impl.AbCampaignsSetupApi;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.analytics.impl.TelemetryDependencies;
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies;
import ru.torbetra.app.init.impl.featureflag.AnalyticsFeatureFlagsProviderImpl;
import ru.torbetra.app.init.impl.featureflag.AnalyticsFeatureFlagsProviderImpl_Factory;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.crashhandler.impl.CrashHandlerSetupApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class DaggerCommonAppComponent {
  /**
   * The private constructor leaves factory() as the only way in from outside.
   */
  private DaggerCommonAppComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call; each create on it builds an independent
   * component with its own cached services.
   */
  public static CommonAppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonAppComponent.Factory {
    @Override
    public CommonAppComponent create(Application application, CommonToolsApi commonToolsApi,
        CoroutineScope coroutineScope) {
      // A null root fails here with NullPointerException, before any provider exists, rather than
      // later inside a lazily built service.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(commonToolsApi);
      Preconditions.checkNotNull(coroutineScope);
      // Each component gets its own CommonAppModule instance, which initialize and
      // getCrashHandlerSetupApi both use.
      return new CommonAppComponentImpl(new CommonAppModule(), application, commonToolsApi, coroutineScope);
    }
  }

  private static final class CommonAppComponentImpl implements CommonAppComponent {
    /**
     * Kept as a plain field as well as through commonToolsApiProvider, because getCommonToolsApi
     * and getCrashHandlerSetupApi read the instance directly.
     */
    private final CommonToolsApi commonToolsApi;

    /**
     * Kept after initialize for getCrashHandlerSetupApi, the one getter that calls the module
     * directly instead of going through a provider.
     */
    private final CommonAppModule commonAppModule;

    private final CommonAppComponentImpl commonAppComponentImpl = this;

    /**
     * Every Provider field below is set once, in initialize, which the constructor runs, so the
     * getters always see them filled.
     */
    private Provider<Application> applicationProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    private Provider<CommonToolsApi> commonToolsApiProvider;

    private Provider<IdentifiersSetupApi> provideIdentifiersApiProvider;

    private Provider<AppConfigSetupApi> provideAppConfigApiProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<AbCampaignsSetupApi> provideAbApiProvider;

    private Provider<FunnelApi> provideFunnelApiProvider;

    private Provider<TutuCoreComponent> providePublicCoreApiProvider;

    private Provider<SetupCoreApi> provideCoreComponentProvider;

    private Provider<TelemetryDependencies> provideTelemetryDependenciesProvider;

    private Provider<AnalyticsFeatureFlagsProviderImpl> analyticsFeatureFlagsProviderImplProvider;

    private Provider<UserWayAnalyticsDependencies> provideUserWayAnalyticsDependenciesProvider;

    private CommonAppComponentImpl(CommonAppModule commonAppModuleParam,
        Application applicationParam, CommonToolsApi commonToolsApiParam,
        CoroutineScope coroutineScopeParam) {
      this.commonToolsApi = commonToolsApiParam;
      this.commonAppModule = commonAppModuleParam;
      // Only wiring happens here: the DoubleCheck providers build their objects on the first
      // get(), not now.
      initialize(commonAppModuleParam, applicationParam, commonToolsApiParam, coroutineScopeParam);

    }
    @Override
    public TutuCoreComponent getTutuCoreComponent() {
      // The public-core provider is built from provideCoreComponentProvider, so this getter and
      // getInternalCoreApi both trace back to the one cached SetupCoreApi. The first call to
      // either builds that whole chain, including network, A/B, identifiers, analytics, config and
      // funnel.
      return providePublicCoreApiProvider.get();
    }

    @Override
    public CommonToolsApi getCommonToolsApi() {
      return commonToolsApi;
    }

    @Override
    public SetupCoreApi getInternalCoreApi() {
      return provideCoreComponentProvider.get();
    }

    @Override
    public CrashHandlerSetupApi getCrashHandlerSetupApi() {
      // Unlike the other getters, this one is not cached. Each call runs the module's
      // crash-handler method again with the cached identifiers API and the plain CommonToolsApi,
      // so whether callers get the same object depends on that module method.
      return CommonAppModule_ProvideCrashHandlerApiFactory.provideCrashHandlerApi(commonAppModule, provideIdentifiersApiProvider.get(), commonToolsApi);

    }

    @Override
    public TelemetryDependencies getTelemetryDependencies() {
      return provideTelemetryDependenciesProvider.get();
    }

    @Override
    public UserWayAnalyticsDependencies getUserWayAnalyticsDependencies() {
      return provideUserWayAnalyticsDependenciesProvider.get();
    }

    /**
     * Order matters because each factory captures the provider objects passed to it at this
     * moment. A field that is still null when passed on would be captured as null and would fail
     * only when that service is first requested, so every provider is assigned before the line
     * that hands it on.
     */
    private void initialize(final CommonAppModule commonAppModuleParam,
        final Application applicationParam, final CommonToolsApi commonToolsApiParam,
        final CoroutineScope coroutineScopeParam) {
      // InstanceFactory just returns the given object; the roots need provider form so they can be
      // passed to the module factories.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.coroutineScopeProvider = InstanceFactory.create(coroutineScopeParam);
      // The analytics API needs only the module, so it can be wired first; DoubleCheck makes it a
      // lazy single instance per component.
      this.provideAnalyticsApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAnalyticsApiFactory.create(commonAppModuleParam));
      this.commonToolsApiProvider = InstanceFactory.create(commonToolsApiParam);
      this.provideIdentifiersApiProvider = DoubleCheck.provider(CommonAppModule_ProvideIdentifiersApiFactory.create(commonAppModuleParam, applicationProvider));
      // Network and app config depend on each other; the delegate breaks the cycle.
      this.provideNetworkApiProvider = new DelegateFactory<NetworkApi>();
      // App config captures the still-empty delegate here. This works because nothing calls get()
      // during initialize and the delegate is filled on the next line; a get() on
      // provideNetworkApiProvider before setDelegate would throw IllegalStateException.
      this.provideAppConfigApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAppConfigApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, commonToolsApiProvider));
      // The cached network provider takes provideAppConfigApiProvider, which closes the loop:
      // network needs app config, and app config reaches the same cached network through the
      // delegate. setDelegate may be called only once per DelegateFactory.
      DelegateFactory.setDelegate(provideNetworkApiProvider, DoubleCheck.provider(CommonAppModule_ProvideNetworkApiFactory.create(commonAppModuleParam, applicationProvider, coroutineScopeProvider, provideAnalyticsApiProvider, commonToolsApiProvider, provideIdentifiersApiProvider, provideAppConfigApiProvider)));
      this.provideAbApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAbApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAppConfigApiProvider, commonToolsApiProvider, provideIdentifiersApiProvider));
      this.provideFunnelApiProvider = DoubleCheck.provider(CommonAppModule_ProvideFunnelApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideIdentifiersApiProvider, commonToolsApiProvider));
      // The core component takes nearly every provider above, so it has to be wired after all of
      // them.
      this.provideCoreComponentProvider = DoubleCheck.provider(CommonAppModule_ProvideCoreComponentFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAbApiProvider, provideIdentifiersApiProvider, provideAnalyticsApiProvider, commonToolsApiProvider, provideAppConfigApiProvider, provideFunnelApiProvider));
      this.providePublicCoreApiProvider = DoubleCheck.provider(CommonAppModule_ProvidePublicCoreApiFactory.create(commonAppModuleParam, provideCoreComponentProvider));
      this.provideTelemetryDependenciesProvider = DoubleCheck.provider(CommonAppModule_ProvideTelemetryDependenciesFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAppConfigApiProvider, provideIdentifiersApiProvider, commonToolsApiProvider));
      // Not wrapped in DoubleCheck, so any reuse is up to that factory. Its one consumer here is
      // the cached user-way provider on the next line.
      this.analyticsFeatureFlagsProviderImplProvider = AnalyticsFeatureFlagsProviderImpl_Factory.create(provideAppConfigApiProvider);
      this.provideUserWayAnalyticsDependenciesProvider = DoubleCheck.provider(CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory.create(commonAppModuleParam, provideNetworkApiProvider, analyticsFeatureFlagsProviderImplProvider));
    }
  }
}
