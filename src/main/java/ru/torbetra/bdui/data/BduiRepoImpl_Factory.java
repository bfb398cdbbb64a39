/*
 * Supplies BduiRepoImpl objects from ten providers: a feature coroutine scope, a global auth state
 * flow provider, a BduiAreaConfig, network and persistence data sources, a runtime cache, a domain
 * mapper, a NetworkDataProvider, user-way analytics and WorkManager. Construction only stores the
 * providers. get() resolves each one in declaration order and passes the values by position to
 * newInstance, which calls the BduiRepoImpl constructor. Seven of these dependency types are also
 * used by the positions fetcher factory. This one adds the coroutine scope, the auth state flow
 * provider and an area config.
 */
package ru.torbetra.bdui.data;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.data.datasource.RuntimeCache;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource;
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource;
import ru.torbetra.bdui.data.mapper.DomainMapperFacade;
import ru.torbetra.bdui.solution.BduiAreaConfig;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

public final class BduiRepoImpl_Factory implements Factory<BduiRepoImpl> {
  private final Provider<FeatureCoroutineScope> featureCoroutineScopeProvider;

  /**
   * The field type is a provider of GlobalAuthStateFlowProvider. get() unwraps it once, so the
   * repo receives the GlobalAuthStateFlowProvider object and not this Dagger provider. The
   * networkDataProvider field below works the same way.
   */
  private final Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider;

  private final Provider<BduiAreaConfig> bduiAreaConfigProvider;

  private final Provider<NetworkDataSource> networkSourceProvider;

  private final Provider<PersistenceDataSource> persistenceProvider;

  private final Provider<RuntimeCache> runtimeCacheProvider;

  private final Provider<DomainMapperFacade> domainMapperProvider;

  private final Provider<NetworkDataProvider> networkDataProvider;

  private final Provider<BduiUserWayAnalytics> analyticsProvider;

  private final Provider<WorkManager> workManagerProvider;

  public BduiRepoImpl_Factory(Provider<FeatureCoroutineScope> featureCoroutineScopeProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<BduiAreaConfig> bduiAreaConfigProvider,
      Provider<NetworkDataSource> networkSourceProvider,
      Provider<PersistenceDataSource> persistenceProvider,
      Provider<RuntimeCache> runtimeCacheProvider,
      Provider<DomainMapperFacade> domainMapperProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider, Provider<WorkManager> workManagerProvider) {
    // Assignments only. Nothing is resolved or validated here, so a null provider surfaces only
    // when get() calls it.
    this.featureCoroutineScopeProvider = featureCoroutineScopeProvider;
    this.globalAuthStateFlowProvider = globalAuthStateFlowProvider;
    this.bduiAreaConfigProvider = bduiAreaConfigProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.persistenceProvider = persistenceProvider;
    this.runtimeCacheProvider = runtimeCacheProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.networkDataProvider = networkDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BduiRepoImpl get() {
    // The arguments are evaluated left to right, so the feature coroutine scope is resolved first
    // and WorkManager last. An exception from any provider stops the remaining lookups, and no
    // repo is built. Each successful call constructs a new BduiRepoImpl.
    return newInstance(featureCoroutineScopeProvider.get(), globalAuthStateFlowProvider.get(), bduiAreaConfigProvider.get(), networkSourceProvider.get(), persistenceProvider.get(), runtimeCacheProvider.get(), domainMapperProvider.get(), networkDataProvider.get(), analyticsProvider.get(), workManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same ten providers in the same order.
   */
  public static BduiRepoImpl_Factory create(
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<BduiAreaConfig> bduiAreaConfigProvider,
      Provider<NetworkDataSource> networkSourceProvider,
      Provider<PersistenceDataSource> persistenceProvider,
      Provider<RuntimeCache> runtimeCacheProvider,
      Provider<DomainMapperFacade> domainMapperProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider, Provider<WorkManager> workManagerProvider) {
    return new BduiRepoImpl_Factory(featureCoroutineScopeProvider, globalAuthStateFlowProvider, bduiAreaConfigProvider, networkSourceProvider, persistenceProvider, runtimeCacheProvider, domainMapperProvider, networkDataProvider, analyticsProvider, workManagerProvider);
  }

  /**
   * Skips the providers and forwards the ten values unchanged to the BduiRepoImpl constructor. Its
   * parameter order has to stay in step with both that constructor and the argument list in get().
   */
  public static BduiRepoImpl newInstance(FeatureCoroutineScope featureCoroutineScope,
      GlobalAuthStateFlowProvider globalAuthStateFlowProvider, BduiAreaConfig bduiAreaConfig,
      NetworkDataSource networkSource, PersistenceDataSource persistence,
      RuntimeCache runtimeCache, DomainMapperFacade domainMapper,
      NetworkDataProvider networkDataProvider, BduiUserWayAnalytics analytics,
      WorkManager workManager) {
    return new BduiRepoImpl(featureCoroutineScope, globalAuthStateFlowProvider, bduiAreaConfig, networkSource, persistence, runtimeCache, domainMapper, networkDataProvider, analytics, workManager);
  }
}
