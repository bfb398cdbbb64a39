/*
 * Builds AbRepoImpl objects from seven providers: the API, the user UUID cache, the coroutine
 * scope, the campaigns DAO, the mapper, the in-memory campaigns cache and the save-variant worker
 * launcher. create stores the providers. Each get() pulls one value from every provider and hands
 * them to newInstance, which passes them by position to the AbRepoImpl constructor. Nothing is
 * cached here, so whether two repositories share a DAO, cache or scope depends entirely on how the
 * providers behind them are scoped.
 */
package ru.torbetra.ab.impl.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache;
import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerLauncher;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class AbRepoImpl_Factory implements Factory<AbRepoImpl> {
  private final Provider<AbApi> abApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AbCampaignsDao> abCampaignsDaoProvider;

  private final Provider<AbCampaignsMapper> mapperProvider;

  /**
   * This is the same type as memCacheProvider in SaveVariantWorkerCacheDelegate_Factory. The
   * repository and the worker delegate only see one cache if the providers behind both return the
   * same instance.
   */
  private final Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider;

  private final Provider<SaveVariantWorkerLauncher> saveVariantWorkerLauncherProvider;

  public AbRepoImpl_Factory(Provider<AbApi> abApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AbCampaignsDao> abCampaignsDaoProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider,
      Provider<SaveVariantWorkerLauncher> saveVariantWorkerLauncherProvider) {
    this.abApiProvider = abApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.abCampaignsDaoProvider = abCampaignsDaoProvider;
    this.mapperProvider = mapperProvider;
    this.abCampaignMemoryCacheProvider = abCampaignMemoryCacheProvider;
    this.saveVariantWorkerLauncherProvider = saveVariantWorkerLauncherProvider;
  }

  @Override
  public AbRepoImpl get() {
    // The providers are queried left to right, in constructor parameter order. If any provider
    // throws, construction stops before an AbRepoImpl exists.
    return newInstance(abApiProvider.get(), userUuidCacheProvider.get(),
        coroutineScopeProvider.get(), abCampaignsDaoProvider.get(), mapperProvider.get(), abCampaignMemoryCacheProvider.get(), saveVariantWorkerLauncherProvider.get());
  }

  public static AbRepoImpl_Factory create(Provider<AbApi> abApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AbCampaignsDao> abCampaignsDaoProvider, Provider<AbCampaignsMapper> mapperProvider,
      Provider<AbCampaignsMemoryCache> abCampaignMemoryCacheProvider,
      Provider<SaveVariantWorkerLauncher> saveVariantWorkerLauncherProvider) {
    return new AbRepoImpl_Factory(abApiProvider, userUuidCacheProvider, coroutineScopeProvider, abCampaignsDaoProvider, mapperProvider, abCampaignMemoryCacheProvider, saveVariantWorkerLauncherProvider);
  }

  public static AbRepoImpl newInstance(AbApi abApi, UserUuidCache userUuidCache,
      CoroutineScope coroutineScope, AbCampaignsDao abCampaignsDao, AbCampaignsMapper mapper,
      AbCampaignsMemoryCache abCampaignMemoryCache,
      SaveVariantWorkerLauncher saveVariantWorkerLauncher) {
    // Arguments are matched by position. Adding or reordering a dependency means changing the
    // fields, the constructor, create, get and this call in the same order.
    return new AbRepoImpl(abApi, userUuidCache, coroutineScope, abCampaignsDao, mapper, abCampaignMemoryCache, saveVariantWorkerLauncher);
  }
}
