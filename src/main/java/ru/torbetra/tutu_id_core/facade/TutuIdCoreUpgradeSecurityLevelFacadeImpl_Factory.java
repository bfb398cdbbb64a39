/*
 * Produces upgrade-security-level facades on demand for Dagger, waiting until get runs to fetch
 * the command manager and then passing it straight into the facade's constructor.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory implements Factory<TutuIdCoreUpgradeSecurityLevelFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreUpgradeSecurityLevelFacadeImpl get() {
    // No instance is kept, so two calls yield two separate facades; whether they share a command
    // manager depends on the provider.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreUpgradeSecurityLevelFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    // Static entry point that needs no factory object when the command manager is already
    // resolved.
    return new TutuIdCoreUpgradeSecurityLevelFacadeImpl(commandManager);
  }
}
