/*
 * Builds CustomBannerLocalStateRepoImpl from a banner local-state DAO and a mapper. Both are
 * supplied through Dagger providers, so the factory stores only the providers, not their values.
 * create() pairs the two providers, and get() resolves them into a new repository. newInstance
 * covers callers that already hold both objects.
 */
package ru.torbetra.etrains.custom_banner.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.db.CustomBannerLocalStateDao;
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapper;

public final class CustomBannerLocalStateRepoImpl_Factory implements Factory<CustomBannerLocalStateRepoImpl> {
  private final Provider<CustomBannerLocalStateDao> daoProvider;

  private final Provider<CustomBannerLocalStateMapper> mapperProvider;

  public CustomBannerLocalStateRepoImpl_Factory(
      Provider<CustomBannerLocalStateDao> daoProvider,
      Provider<CustomBannerLocalStateMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomBannerLocalStateRepoImpl get() {
    // Both providers are queried on every call, DAO before mapper, and a new repository is built
    // from that pair.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static CustomBannerLocalStateRepoImpl_Factory create(
      Provider<CustomBannerLocalStateDao> daoProvider,
      Provider<CustomBannerLocalStateMapper> mapperProvider) {
    return new CustomBannerLocalStateRepoImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Builds the repository straight from ready objects, skipping the providers entirely.
   */
  public static CustomBannerLocalStateRepoImpl newInstance(CustomBannerLocalStateDao dao,
      CustomBannerLocalStateMapper mapper) {
    return new CustomBannerLocalStateRepoImpl(dao, mapper);
  }
}
