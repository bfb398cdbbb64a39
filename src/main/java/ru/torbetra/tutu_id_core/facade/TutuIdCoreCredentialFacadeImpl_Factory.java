/*
 * Supplies TutuIdCoreCredentialFacadeImpl instances from a CurrentAccountCredentialRepo provider
 * and a CoreInteractorCommandManager provider. Both providers are kept as given and called only
 * inside get, which fetches the repo, then the manager, and hands them to newInstance. newInstance
 * can also be called directly with ready objects, skipping the providers.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class TutuIdCoreCredentialFacadeImpl_Factory implements Factory<TutuIdCoreCredentialFacadeImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreCredentialFacadeImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreCredentialFacadeImpl get() {
    // Each call constructs a fresh facade. Callers that need one shared credential facade must
    // keep the first result themselves.
    return newInstance(currentAccountCredentialRepoProvider.get(), commandManagerProvider.get());
  }

  public static TutuIdCoreCredentialFacadeImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreCredentialFacadeImpl_Factory(currentAccountCredentialRepoProvider, commandManagerProvider);
  }

  public static TutuIdCoreCredentialFacadeImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreCredentialFacadeImpl(currentAccountCredentialRepo, commandManager);
  }
}
