/*
 * Adapts the module's channel method to Dagger's Factory interface. It keeps the module it was
 * constructed with and asks that module for the AccountShareDialogScreenOutput channel on every
 * get(). Whether callers share one channel depends on how the factory is wrapped, not on this
 * class.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.channels.Channel;

import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;

public final class AccountShareDialogSolutionFlowModule_ProvideAccountShareDialogScreenOutputFactory implements Factory<Channel<AccountShareDialogScreenOutput>> {
  private final AccountShareDialogSolutionFlowModule module;

  public AccountShareDialogSolutionFlowModule_ProvideAccountShareDialogScreenOutputFactory(
      AccountShareDialogSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public Channel<AccountShareDialogScreenOutput> get() {
    return provideAccountShareDialogScreenOutput(module);
  }

  public static AccountShareDialogSolutionFlowModule_ProvideAccountShareDialogScreenOutputFactory create(
      AccountShareDialogSolutionFlowModule module) {
    return new AccountShareDialogSolutionFlowModule_ProvideAccountShareDialogScreenOutputFactory(module);
  }

  public static Channel<AccountShareDialogScreenOutput> provideAccountShareDialogScreenOutput(
      AccountShareDialogSolutionFlowModule instance) {
    // A null from the module method becomes a NullPointerException here, so the graph never holds
    // a null channel.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountShareDialogScreenOutput());
  }
}
