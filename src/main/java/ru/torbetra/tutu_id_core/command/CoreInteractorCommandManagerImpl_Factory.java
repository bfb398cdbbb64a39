/*
 * Supplies CoreInteractorCommandManagerImpl to Dagger from six stored dependency providers, one of
 * them a CoroutineScope for commands. create() and the constructor only store the providers, while
 * get() resolves all six and passes them to newInstance(), which forwards them unchanged and by
 * position to the manager's constructor. The parameter order must match across the constructor,
 * create(), newInstance() and the get() call. Adding or reordering a dependency therefore means
 * changing all four together.
 */
package ru.torbetra.tutu_id_core.command;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class CoreInteractorCommandManagerImpl_Factory implements Factory<CoreInteractorCommandManagerImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The scope given to the manager comes from this provider. The factory neither creates nor
   * cancels it, so its lifetime is set wherever it is bound.
   */
  private final Provider<CoroutineScope> commandScopeProvider;

  private final Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider;

  private final Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider;

  /**
   * Providers are stored without null checks. A null provider fails with NullPointerException only
   * when get() reaches it.
   */
  public CoreInteractorCommandManagerImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> commandScopeProvider,
      Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider,
      Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.commandScopeProvider = commandScopeProvider;
    this.commandAuthErrorBuilderProvider = commandAuthErrorBuilderProvider;
    this.tutuIdDelegateHolderProvider = tutuIdDelegateHolderProvider;
  }

  @Override
  public CoreInteractorCommandManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order. If one
    // throws, the later ones are never asked and no manager is built. Otherwise every call returns
    // a new CoreInteractorCommandManagerImpl.
    return newInstance(currentAccountCredentialRepoProvider.get(), tutuIdAccountManagerProvider.get(), dispatchersProvider.get(), commandScopeProvider.get(), commandAuthErrorBuilderProvider.get(), tutuIdDelegateHolderProvider.get());
  }

  public static CoreInteractorCommandManagerImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> commandScopeProvider,
      Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider,
      Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    return new CoreInteractorCommandManagerImpl_Factory(currentAccountCredentialRepoProvider, tutuIdAccountManagerProvider, dispatchersProvider, commandScopeProvider, commandAuthErrorBuilderProvider, tutuIdDelegateHolderProvider);
  }

  /**
   * Lets a caller that already holds the six objects build the manager directly, bypassing the
   * providers. The same positional order as the constructor applies.
   */
  public static CoreInteractorCommandManagerImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      TutuIdAccountManager tutuIdAccountManager, DispatchersProvider dispatchersProvider,
      CoroutineScope commandScope, AuthResultCommandErrorBuilder commandAuthErrorBuilder,
      TutuIdDelegateHolder tutuIdDelegateHolder) {
    return new CoreInteractorCommandManagerImpl(currentAccountCredentialRepo, tutuIdAccountManager, dispatchersProvider, commandScope, commandAuthErrorBuilder, tutuIdDelegateHolder);
  }
}
