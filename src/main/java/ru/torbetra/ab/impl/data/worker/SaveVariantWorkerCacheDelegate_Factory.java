/*
 * Builds SaveVariantWorkerCacheDelegate objects that need both injected dependencies and a
 * caller-supplied SaveVariantWorker.WorkData. The class does not implement Factory, because get
 * needs that extra argument. The assisted factory implementation wraps this class and forwards
 * create(workData) to get. Each get() fetches the DAO, memory cache and mapper from their
 * providers, then constructs the delegate.
 */
package ru.torbetra.ab.impl.data.worker;

import dagger.internal.Provider;

import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache;
import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper;

public final class SaveVariantWorkerCacheDelegate_Factory {
  private final Provider<AbCampaignsDao> daoProvider;

  private final Provider<AbCampaignsMemoryCache> memCacheProvider;

  private final Provider<AbCampaignsMapper> mapperProvider;

  public SaveVariantWorkerCacheDelegate_Factory(Provider<AbCampaignsDao> daoProvider,
      Provider<AbCampaignsMemoryCache> memCacheProvider,
      Provider<AbCampaignsMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.memCacheProvider = memCacheProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * workData is passed through unchanged as the last constructor argument, and nothing here checks
   * it; the three providers are read again on every call.
   */
  public SaveVariantWorkerCacheDelegate get(SaveVariantWorker.WorkData workData) {
    return newInstance(daoProvider.get(), memCacheProvider.get(), mapperProvider.get(), workData);
  }

  public static SaveVariantWorkerCacheDelegate_Factory create(
      Provider<AbCampaignsDao> daoProvider, Provider<AbCampaignsMemoryCache> memCacheProvider,
      Provider<AbCampaignsMapper> mapperProvider) {
    return new SaveVariantWorkerCacheDelegate_Factory(daoProvider, memCacheProvider, mapperProvider);
  }

  public static SaveVariantWorkerCacheDelegate newInstance(AbCampaignsDao dao,
      AbCampaignsMemoryCache memCache, AbCampaignsMapper mapper,
      SaveVariantWorker.WorkData workData) {
    return new SaveVariantWorkerCacheDelegate(dao, memCache, mapper, workData);
  }
}
