/*
 * Provides the AppVersionProvider for custom banner data, with no input except
 * CustomBannerExternalDataModule. get() calls the static helper, which asks the module and throws
 * NullPointerException on a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_foundation.provider.AppVersionProvider;

public final class CustomBannerExternalDataModule_ProvideAppVersionProviderFactory implements Factory<AppVersionProvider> {
  private final CustomBannerExternalDataModule module;

  public CustomBannerExternalDataModule_ProvideAppVersionProviderFactory(
      CustomBannerExternalDataModule module) {
    this.module = module;
  }

  @Override
  public AppVersionProvider get() {
    return provideAppVersionProvider(module);
  }

  public static CustomBannerExternalDataModule_ProvideAppVersionProviderFactory create(
      CustomBannerExternalDataModule module) {
    // create and the constructor are interchangeable. Neither validates the module, so a null
    // module only surfaces as a failure inside get().
    return new CustomBannerExternalDataModule_ProvideAppVersionProviderFactory(module);
  }

  public static AppVersionProvider provideAppVersionProvider(CustomBannerExternalDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionProvider());
  }
}
