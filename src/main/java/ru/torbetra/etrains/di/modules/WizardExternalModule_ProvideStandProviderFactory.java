/*
 * Supplies StandProvider by calling the argument-free WizardExternalModule.provideStandProvider,
 * keeping only the module instance. Nothing is cached, so each get() reaches the module again. A
 * null return is rejected with NullPointerException in the static provideStandProvider.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_foundation.provider.StandProvider;

public final class WizardExternalModule_ProvideStandProviderFactory implements Factory<StandProvider> {
  private final WizardExternalModule module;

  public WizardExternalModule_ProvideStandProviderFactory(WizardExternalModule module) {
    this.module = module;
  }

  @Override
  public StandProvider get() {
    return provideStandProvider(module);
  }

  public static WizardExternalModule_ProvideStandProviderFactory create(
      WizardExternalModule module) {
    return new WizardExternalModule_ProvideStandProviderFactory(module);
  }

  public static StandProvider provideStandProvider(WizardExternalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandProvider());
  }
}
