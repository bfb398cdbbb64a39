/*
 * Supplies BduiAreaPositionsFetcherImpl objects from eleven providers. They cover a solution
 * config, network and persistence data sources, a runtime cache, a domain mapper, a
 * NetworkDataProvider, user-way analytics, WorkManager, a solution IO object, a deep link builder
 * and a kotlinx Json instance. The constructor only stores the providers. get() resolves all
 * eleven in declaration order and passes the values by position to newInstance, which calls the
 * fetcher's constructor. create returns the same thing as calling the constructor, for wiring code
 * that builds the graph statically.
 */
package ru.torbetra.bdui.data;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.data.datasource.RuntimeCache;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource;
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource;
import ru.torbetra.bdui.data.mapper.DomainMapperFacade;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.links.builder.BduiDeepLinkBuilder;

public final class BduiAreaPositionsFetcherImpl_Factory implements Factory<BduiAreaPositionsFetcherImpl> {
  private final Provider<BduiSolutionConfig> configProvider;

  private final Provider<NetworkDataSource> networkSourceProvider;

  private final Provider<PersistenceDataSource> persistenceProvider;

  private final Provider<RuntimeCache> runtimeCacheProvider;

  private final Provider<DomainMapperFacade> domainMapperProvider;

  /**
   * Unlike its neighbours, this field lacks a Provider suffix in its name, yet its type is a
   * provider of NetworkDataProvider. get() therefore passes the unwrapped NetworkDataProvider
   * value, not this provider.
   */
  private final Provider<NetworkDataProvider> networkDataProvider;

  private final Provider<BduiUserWayAnalytics> analyticsProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<BduiDeepLinkBuilder> bduiDeepLinkBuilderProvider;

  private final Provider<Json> jsonProvider;

  public BduiAreaPositionsFetcherImpl_Factory(Provider<BduiSolutionConfig> configProvider,
      Provider<NetworkDataSource> networkSourceProvider,
      Provider<PersistenceDataSource> persistenceProvider,
      Provider<RuntimeCache> runtimeCacheProvider,
      Provider<DomainMapperFacade> domainMapperProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<WorkManager> workManagerProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<BduiDeepLinkBuilder> bduiDeepLinkBuilderProvider, Provider<Json> jsonProvider) {
    // The assignments do no checks. A null provider is only noticed when get() calls it, as a
    // NullPointerException.
    this.configProvider = configProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.persistenceProvider = persistenceProvider;
    this.runtimeCacheProvider = runtimeCacheProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.networkDataProvider = networkDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.workManagerProvider = workManagerProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.bduiDeepLinkBuilderProvider = bduiDeepLinkBuilderProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BduiAreaPositionsFetcherImpl get() {
    // The arguments are evaluated left to right, from config through json, so the providers are
    // queried in that order. If one throws, the rest are skipped and no fetcher is created. Each
    // successful call yields a new fetcher.
    return newInstance(configProvider.get(), networkSourceProvider.get(), persistenceProvider.get(), runtimeCacheProvider.get(), domainMapperProvider.get(), networkDataProvider.get(), analyticsProvider.get(), workManagerProvider.get(), bduiSolutionIOProvider.get(), bduiDeepLinkBuilderProvider.get(), jsonProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same eleven providers in the same order.
   */
  public static BduiAreaPositionsFetcherImpl_Factory create(
      Provider<BduiSolutionConfig> configProvider,
      Provider<NetworkDataSource> networkSourceProvider,
      Provider<PersistenceDataSource> persistenceProvider,
      Provider<RuntimeCache> runtimeCacheProvider,
      Provider<DomainMapperFacade> domainMapperProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<WorkManager> workManagerProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<BduiDeepLinkBuilder> bduiDeepLinkBuilderProvider, Provider<Json> jsonProvider) {
    return new BduiAreaPositionsFetcherImpl_Factory(configProvider, networkSourceProvider, persistenceProvider, runtimeCacheProvider, domainMapperProvider, networkDataProvider, analyticsProvider, workManagerProvider, bduiSolutionIOProvider, bduiDeepLinkBuilderProvider, jsonProvider);
  }

  /**
   * Maps each argument straight to the constructor parameter in the same position. A change to the
   * fetcher's constructor order must be mirrored here and in get().
   */
  public static BduiAreaPositionsFetcherImpl newInstance(BduiSolutionConfig config,
      NetworkDataSource networkSource, PersistenceDataSource persistence,
      RuntimeCache runtimeCache, DomainMapperFacade domainMapper,
      NetworkDataProvider networkDataProvider, BduiUserWayAnalytics analytics,
      WorkManager workManager, BduiSolutionIO bduiSolutionIO,
      BduiDeepLinkBuilder bduiDeepLinkBuilder, Json json) {
    return new BduiAreaPositionsFetcherImpl(config, networkSource, persistence, runtimeCache, domainMapper, networkDataProvider, analytics, workManager, bduiSolutionIO, bduiDeepLinkBuilder, json);
  }
}
