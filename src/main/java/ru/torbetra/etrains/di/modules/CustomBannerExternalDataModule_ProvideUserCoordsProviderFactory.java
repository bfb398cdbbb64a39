/*
 * Wraps a GpsManager as the UserCoordsProvider for custom banner data. get() resolves the
 * GpsManager, and provideUserCoordsProvider hands it to CustomBannerExternalDataModule, throwing
 * NullPointerException if the module returns null.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrains.helpers.location.GpsManager;

public final class CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory implements Factory<UserCoordsProvider> {
  private final CustomBannerExternalDataModule module;

  private final Provider<GpsManager> gpsManagerProvider;

  public CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory(
      CustomBannerExternalDataModule module, Provider<GpsManager> gpsManagerProvider) {
    this.module = module;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public UserCoordsProvider get() {
    return provideUserCoordsProvider(module, gpsManagerProvider.get());
  }

  public static CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory create(
      CustomBannerExternalDataModule module, Provider<GpsManager> gpsManagerProvider) {
    return new CustomBannerExternalDataModule_ProvideUserCoordsProviderFactory(module, gpsManagerProvider);
  }

  /**
   * Usable without a factory when a GpsManager is already available. The null check applies on
   * this path too, so both get() and direct calls return only a non-null UserCoordsProvider.
   */
  public static UserCoordsProvider provideUserCoordsProvider(CustomBannerExternalDataModule instance,
      GpsManager gpsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCoordsProvider(gpsManager));
  }
}
