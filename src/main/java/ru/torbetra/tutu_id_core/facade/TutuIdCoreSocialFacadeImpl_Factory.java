/*
 * Supplies social facades to Dagger by pairing a stored command-manager provider with a direct
 * constructor call: create keeps the provider, and get resolves it only when a facade is needed.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreSocialFacadeImpl_Factory implements Factory<TutuIdCoreSocialFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreSocialFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreSocialFacadeImpl get() {
    // Each call resolves the provider again and returns a distinct facade instance.
    return newInstance(commandManagerProvider.get());
  }

  public static TutuIdCoreSocialFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    // Resolves nothing yet; the provider is first queried in get.
    return new TutuIdCoreSocialFacadeImpl_Factory(commandManagerProvider);
  }

  public static TutuIdCoreSocialFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreSocialFacadeImpl(commandManager);
  }
}
