/*
 * Builds CustomBannerLocalStateRepoImpl for Dagger from a DAO and a mapper. The factory keeps one
 * provider per dependency; each get call asks the DAO provider, then the mapper provider, and
 * hands both results to newInstance, which calls the repo constructor. Whether repos share a DAO
 * or mapper rests on those providers, not on this class.
 */
package ru.torbetra.custom_banner.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.db.CustomBannerLocalStateDao;
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomBannerLocalStateRepoImpl_Factory implements Factory<CustomBannerLocalStateRepoImpl> {
  private final Provider<CustomBannerLocalStateDao> daoProvider;

  private final Provider<CustomBannerLocalStateMapper> mapperProvider;

  public CustomBannerLocalStateRepoImpl_Factory(Provider<CustomBannerLocalStateDao> daoProvider,
      Provider<CustomBannerLocalStateMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomBannerLocalStateRepoImpl get() {
    // Each call constructs a new repo, even when the providers return the same dependencies.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static CustomBannerLocalStateRepoImpl_Factory create(
      Provider<CustomBannerLocalStateDao> daoProvider,
      Provider<CustomBannerLocalStateMapper> mapperProvider) {
    return new CustomBannerLocalStateRepoImpl_Factory(daoProvider, mapperProvider);
  }

  public static CustomBannerLocalStateRepoImpl newInstance(CustomBannerLocalStateDao dao,
      CustomBannerLocalStateMapper mapper) {
    return new CustomBannerLocalStateRepoImpl(dao, mapper);
  }
}
