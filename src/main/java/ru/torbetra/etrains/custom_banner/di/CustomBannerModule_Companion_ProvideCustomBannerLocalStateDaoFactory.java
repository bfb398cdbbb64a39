/*
 * Gets the local-state DAO by passing a CustomBannerDatabase to the module's companion method. The
 * database is read from databaseProvider on every get(), and the component wraps that provider in
 * DoubleCheck, so each DAO it hands out comes from the same database instance.
 */
package ru.torbetra.etrains.custom_banner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.db.CustomBannerDatabase;
import ru.torbetra.etrains.custom_banner.data.db.CustomBannerLocalStateDao;

public final class CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory implements Factory<CustomBannerLocalStateDao> {
  private final Provider<CustomBannerDatabase> databaseProvider;

  public CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory(
      Provider<CustomBannerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomBannerLocalStateDao get() {
    return provideCustomBannerLocalStateDao(databaseProvider.get());
  }

  public static CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory create(
      Provider<CustomBannerDatabase> databaseProvider) {
    return new CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory(databaseProvider);
  }

  public static CustomBannerLocalStateDao provideCustomBannerLocalStateDao(
      CustomBannerDatabase database) {
    // A null DAO from the module method makes checkNotNullFromProvides throw NullPointerException,
    // so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideCustomBannerLocalStateDao(database));
  }
}
