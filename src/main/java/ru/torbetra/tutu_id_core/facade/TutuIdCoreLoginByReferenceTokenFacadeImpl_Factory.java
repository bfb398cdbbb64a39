/*
 * Supplies TutuIdCoreLoginByReferenceTokenFacadeImpl instances from a single
 * CoreInteractorCommandManager provider. The provider is saved at construction and called only
 * when get runs, so the manager is looked up per request and each get produces a separate facade
 * through newInstance.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory implements Factory<TutuIdCoreLoginByReferenceTokenFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreLoginByReferenceTokenFacadeImpl get() {
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    // Does exactly what the public constructor does and holds no state of its own.
    return new TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreLoginByReferenceTokenFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreLoginByReferenceTokenFacadeImpl(commandManager);
  }
}
