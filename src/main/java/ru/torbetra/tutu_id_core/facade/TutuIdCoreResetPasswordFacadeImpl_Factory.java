/*
 * Builds reset-password facades for Dagger, each wrapping the command manager that the held
 * provider returns at the moment a facade is requested.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreResetPasswordFacadeImpl_Factory implements Factory<TutuIdCoreResetPasswordFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreResetPasswordFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreResetPasswordFacadeImpl get() {
    // Asks the provider again on every call and always constructs a new facade, so no facade is
    // cached here.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreResetPasswordFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreResetPasswordFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a command manager.
   */
  public static TutuIdCoreResetPasswordFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreResetPasswordFacadeImpl(commandManager);
  }
}
