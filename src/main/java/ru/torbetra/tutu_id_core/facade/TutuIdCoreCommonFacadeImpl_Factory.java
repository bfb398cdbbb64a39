/*
 * Supplies TutuIdCoreCommonFacadeImpl instances built from a CurrentAccountCredentialRepo and a
 * CoreInteractorCommandManager. get resolves both providers, credential repo first, and forwards
 * them to newInstance, which constructs a new facade each time. create is a static alternative to
 * the constructor and does nothing beyond it.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class TutuIdCoreCommonFacadeImpl_Factory implements Factory<TutuIdCoreCommonFacadeImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The command manager arrives through its own provider. Whether this facade shares a manager
   * with the other facades therefore depends on that provider's binding, not on this class.
   */
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreCommonFacadeImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreCommonFacadeImpl get() {
    return newInstance(currentAccountCredentialRepoProvider.get(), commandManagerProvider.get());
  }

  public static TutuIdCoreCommonFacadeImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreCommonFacadeImpl_Factory(currentAccountCredentialRepoProvider, commandManagerProvider);
  }

  public static TutuIdCoreCommonFacadeImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreCommonFacadeImpl(currentAccountCredentialRepo, commandManager);
  }
}
