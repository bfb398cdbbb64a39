/*
 * Assembles a PersistenceDataSource from five caches, each supplied by its own Dagger provider:
 * areas, sections, block visibility, modal area visibility and app launches. The constructor and
 * create() only store the providers, and get() resolves all five at call time. It then hands them
 * to newInstance(), the single place the PersistenceDataSource constructor is invoked. The five
 * parameters have distinct types, so a misordered argument fails to compile instead of silently
 * swapping caches. The three parameter lists still have to be edited together when a cache is
 * added or removed.
 */
package ru.torbetra.bdui.data.datasource.persistence;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersistenceDataSource_Factory implements Factory<PersistenceDataSource> {
  private final Provider<AreaPersistentCache> areaPersistentCacheProvider;

  private final Provider<SectionsPersistentCache> sectionsPersistentCacheProvider;

  private final Provider<BlockVisibilityCache> blockVisibilityCacheProvider;

  private final Provider<ModalAreaVisibilityCache> modalAreaVisibilityCacheProvider;

  private final Provider<AppLaunchPersistentCache> appLaunchPersistentCacheProvider;

  public PersistenceDataSource_Factory(Provider<AreaPersistentCache> areaPersistentCacheProvider,
      Provider<SectionsPersistentCache> sectionsPersistentCacheProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<ModalAreaVisibilityCache> modalAreaVisibilityCacheProvider,
      Provider<AppLaunchPersistentCache> appLaunchPersistentCacheProvider) {
    this.areaPersistentCacheProvider = areaPersistentCacheProvider;
    this.sectionsPersistentCacheProvider = sectionsPersistentCacheProvider;
    this.blockVisibilityCacheProvider = blockVisibilityCacheProvider;
    this.modalAreaVisibilityCacheProvider = modalAreaVisibilityCacheProvider;
    this.appLaunchPersistentCacheProvider = appLaunchPersistentCacheProvider;
  }

  @Override
  public PersistenceDataSource get() {
    // All five providers are resolved on each call in the order area, sections, block visibility,
    // modal area visibility, app launch, so each call produces a new data source.
    return newInstance(areaPersistentCacheProvider.get(), sectionsPersistentCacheProvider.get(), blockVisibilityCacheProvider.get(), modalAreaVisibilityCacheProvider.get(), appLaunchPersistentCacheProvider.get());
  }

  public static PersistenceDataSource_Factory create(
      Provider<AreaPersistentCache> areaPersistentCacheProvider,
      Provider<SectionsPersistentCache> sectionsPersistentCacheProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<ModalAreaVisibilityCache> modalAreaVisibilityCacheProvider,
      Provider<AppLaunchPersistentCache> appLaunchPersistentCacheProvider) {
    return new PersistenceDataSource_Factory(areaPersistentCacheProvider, sectionsPersistentCacheProvider, blockVisibilityCacheProvider, modalAreaVisibilityCacheProvider, appLaunchPersistentCacheProvider);
  }

  /**
   * Builds the data source directly from caches that already exist, with no providers involved.
   */
  public static PersistenceDataSource newInstance(AreaPersistentCache areaPersistentCache,
      SectionsPersistentCache sectionsPersistentCache,
      BlockVisibilityCache blockVisibilityCache,
      ModalAreaVisibilityCache modalAreaVisibilityCache,
      AppLaunchPersistentCache appLaunchPersistentCache) {
    return new PersistenceDataSource(areaPersistentCache, sectionsPersistentCache, blockVisibilityCache, modalAreaVisibilityCache, appLaunchPersistentCache);
  }
}
