/*
 * Supplies TutuIdCoreRegistrationFacadeImpl to Dagger: the single CoreInteractorCommandManager
 * provider is read on each get() and passed to the facade's constructor through newInstance, so
 * every call yields a new facade.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreRegistrationFacadeImpl_Factory implements Factory<TutuIdCoreRegistrationFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreRegistrationFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreRegistrationFacadeImpl get() {
    // The command manager is requested at this point, not at factory construction, so its
    // provider's scope decides whether facades share one.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreRegistrationFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreRegistrationFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreRegistrationFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreRegistrationFacadeImpl(commandManager);
  }
}
