/*
 * Supplies TutuIdCoreEmailPhoneAddFacadeImpl instances that depend only on a
 * CoreInteractorCommandManager. get asks the stored provider for a manager each time and wraps it
 * in a new facade through newInstance, while create just calls the constructor.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreEmailPhoneAddFacadeImpl_Factory implements Factory<TutuIdCoreEmailPhoneAddFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreEmailPhoneAddFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreEmailPhoneAddFacadeImpl get() {
    // No caching happens here: two calls give two facades, even if the provider returns the same
    // manager both times.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreEmailPhoneAddFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreEmailPhoneAddFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreEmailPhoneAddFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreEmailPhoneAddFacadeImpl(commandManager);
  }
}
