/*
 * Supplies TutuIdCoreLoginFacadeImpl instances whose single dependency is a
 * CoreInteractorCommandManager taken from a stored provider. get resolves that provider and passes
 * the manager to newInstance, so every call yields a new facade.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreLoginFacadeImpl_Factory implements Factory<TutuIdCoreLoginFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreLoginFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreLoginFacadeImpl get() {
    // The manager is fetched anew on each call rather than cached in this factory.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreLoginFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreLoginFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreLoginFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreLoginFacadeImpl(commandManager);
  }
}
