/*
 * Supplies ServerProvider from WizardExternalModule.provideServerProvider, which takes no
 * arguments, so the module is the only thing this factory holds. get() calls the module each time,
 * and the static provideServerProvider turns a null result into a NullPointerException.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_foundation.provider.ServerProvider;

public final class WizardExternalModule_ProvideServerProviderFactory implements Factory<ServerProvider> {
  private final WizardExternalModule module;

  public WizardExternalModule_ProvideServerProviderFactory(WizardExternalModule module) {
    this.module = module;
  }

  @Override
  public ServerProvider get() {
    return provideServerProvider(module);
  }

  public static WizardExternalModule_ProvideServerProviderFactory create(
      WizardExternalModule module) {
    return new WizardExternalModule_ProvideServerProviderFactory(module);
  }

  public static ServerProvider provideServerProvider(WizardExternalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerProvider());
  }
}
