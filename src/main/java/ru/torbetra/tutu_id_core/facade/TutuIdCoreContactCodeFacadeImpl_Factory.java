/*
 * Supplies TutuIdCoreContactCodeFacadeImpl instances whose only dependency is a
 * CoreInteractorCommandManager. The provider is stored at construction and queried on each get,
 * and its result is passed to newInstance, so every get returns a newly constructed facade.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreContactCodeFacadeImpl_Factory implements Factory<TutuIdCoreContactCodeFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreContactCodeFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreContactCodeFacadeImpl get() {
    // If the provider throws, the exception passes straight out of get and no facade is created.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreContactCodeFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreContactCodeFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreContactCodeFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreContactCodeFacadeImpl(commandManager);
  }
}
