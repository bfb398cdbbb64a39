/*
 * Supplies the AbCampaignsMemoryCache from the module's providesAbMemoryCache, which takes no
 * inputs.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache;

public final class AbModule_ProvidesAbMemoryCacheFactory implements Factory<AbCampaignsMemoryCache> {
  @Override
  public AbCampaignsMemoryCache get() {
    return providesAbMemoryCache();
  }

  /**
   * Returns one shared factory held in a lazily loaded holder class. The cache itself is shared
   * only because the component wraps it in DoubleCheck.
   */
  public static AbModule_ProvidesAbMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbCampaignsMemoryCache providesAbMemoryCache() {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.providesAbMemoryCache());
  }

  private static final class InstanceHolder {
    static final AbModule_ProvidesAbMemoryCacheFactory INSTANCE = new AbModule_ProvidesAbMemoryCacheFactory();
  }
}
