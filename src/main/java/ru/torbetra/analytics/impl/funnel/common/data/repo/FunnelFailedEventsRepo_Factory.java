/*
 * Constructs FunnelFailedEventsRepo objects from a DAO and a mapper. get draws both from their
 * providers, while the static newInstance takes them directly and skips the providers.
 */
package ru.torbetra.analytics.impl.funnel.common.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;

public final class FunnelFailedEventsRepo_Factory implements Factory<FunnelFailedEventsRepo> {
  private final Provider<FunnelFailedEventsDao> daoProvider;

  private final Provider<FunnelFailedEventMapper> mapperProvider;

  public FunnelFailedEventsRepo_Factory(Provider<FunnelFailedEventsDao> daoProvider,
      Provider<FunnelFailedEventMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FunnelFailedEventsRepo get() {
    // Each call resolves both providers and builds a new repository, and nothing is cached here. A
    // single shared instance therefore depends on the caller wrapping this factory, which the
    // funnel component does with DoubleCheck.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static FunnelFailedEventsRepo_Factory create(Provider<FunnelFailedEventsDao> daoProvider,
      Provider<FunnelFailedEventMapper> mapperProvider) {
    return new FunnelFailedEventsRepo_Factory(daoProvider, mapperProvider);
  }

  public static FunnelFailedEventsRepo newInstance(FunnelFailedEventsDao dao,
      FunnelFailedEventMapper mapper) {
    return new FunnelFailedEventsRepo(dao, mapper);
  }
}
