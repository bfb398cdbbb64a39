/*
 * Adapts a FlavorHelper into the FlavorProvider used for custom banner data. get() obtains the
 * FlavorHelper from its provider, and the static provideFlavorProvider passes it to
 * CustomBannerExternalDataModule, rejecting a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrains.helpers.FlavorHelper;

public final class CustomBannerExternalDataModule_ProvideFlavorProviderFactory implements Factory<FlavorProvider> {
  private final CustomBannerExternalDataModule module;

  /**
   * Resolved on every get() call rather than once at construction, so each FlavorProvider built
   * here receives whatever FlavorHelper the provider returns at that moment.
   */
  private final Provider<FlavorHelper> flavorHelperProvider;

  public CustomBannerExternalDataModule_ProvideFlavorProviderFactory(
      CustomBannerExternalDataModule module, Provider<FlavorHelper> flavorHelperProvider) {
    this.module = module;
    this.flavorHelperProvider = flavorHelperProvider;
  }

  @Override
  public FlavorProvider get() {
    return provideFlavorProvider(module, flavorHelperProvider.get());
  }

  public static CustomBannerExternalDataModule_ProvideFlavorProviderFactory create(
      CustomBannerExternalDataModule module, Provider<FlavorHelper> flavorHelperProvider) {
    return new CustomBannerExternalDataModule_ProvideFlavorProviderFactory(module, flavorHelperProvider);
  }

  public static FlavorProvider provideFlavorProvider(CustomBannerExternalDataModule instance,
      FlavorHelper flavorHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlavorProvider(flavorHelper));
  }
}
