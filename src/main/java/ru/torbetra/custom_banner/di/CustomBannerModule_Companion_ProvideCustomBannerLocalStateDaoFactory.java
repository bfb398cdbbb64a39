/*
 * Supplies the local state DAO by taking a CustomBannerDatabase from the injected provider and
 * passing it to CustomBannerModule.Companion.provideCustomBannerLocalStateDao. The component calls
 * create() once during wiring, then calls get() whenever a DAO is needed.
 */
package ru.torbetra.custom_banner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.db.CustomBannerDatabase;
import ru.torbetra.custom_banner.data.db.CustomBannerLocalStateDao;

public final class CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory implements Factory<CustomBannerLocalStateDao> {
  private final Provider<CustomBannerDatabase> databaseProvider;

  public CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory(
      Provider<CustomBannerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomBannerLocalStateDao get() {
    // The database is fetched anew on every get(). When that provider is a DoubleCheck wrapper, as
    // in the component, every DAO comes from the same database instance.
    return provideCustomBannerLocalStateDao(databaseProvider.get());
  }

  public static CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory create(
      Provider<CustomBannerDatabase> databaseProvider) {
    return new CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory(databaseProvider);
  }

  public static CustomBannerLocalStateDao provideCustomBannerLocalStateDao(
      CustomBannerDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideCustomBannerLocalStateDao(database));
  }
}
