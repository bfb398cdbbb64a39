/*
 * Supplies AccountShareDialogSolutionCoordinator objects to Dagger from two providers: a channel
 * of AccountShareDialogScreenOutput values and a DispatchersProvider. create wraps the providers
 * in a factory. That factory's get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be used alone when both
 * arguments are already at hand.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.channels.Channel;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;

public final class AccountShareDialogSolutionCoordinator_Factory implements Factory<AccountShareDialogSolutionCoordinator> {
  private final Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AccountShareDialogSolutionCoordinator_Factory(
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.accountShareDialogScreenOutputProvider = accountShareDialogScreenOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountShareDialogSolutionCoordinator get() {
    // Builds a new coordinator on every call. Whether coordinators share the channel and
    // dispatchers depends on how the two providers are scoped.
    return newInstance(accountShareDialogScreenOutputProvider.get(), dispatchersProvider.get());
  }

  public static AccountShareDialogSolutionCoordinator_Factory create(
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AccountShareDialogSolutionCoordinator_Factory(accountShareDialogScreenOutputProvider, dispatchersProvider);
  }

  public static AccountShareDialogSolutionCoordinator newInstance(
      Channel<AccountShareDialogScreenOutput> accountShareDialogScreenOutput,
      DispatchersProvider dispatchers) {
    return new AccountShareDialogSolutionCoordinator(accountShareDialogScreenOutput, dispatchers);
  }
}
