/*
 * Creates AccountShareDialogSolutionFragmentFactory objects whose screen dependencies are
 * deferred. The dependencies Provider is not called when the factory is built. Instead it is
 * wrapped in a caching Lazy that the fragment factory can resolve when it first needs it.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.di.account_dialog.AccountShareDialogScreenDependencies;

public final class AccountShareDialogSolutionFragmentFactory_Factory implements Factory<AccountShareDialogSolutionFragmentFactory> {
  private final Provider<AccountShareDialogScreenDependencies> accountShareDialogDependenciesProvider;

  public AccountShareDialogSolutionFragmentFactory_Factory(
      Provider<AccountShareDialogScreenDependencies> accountShareDialogDependenciesProvider) {
    this.accountShareDialogDependenciesProvider = accountShareDialogDependenciesProvider;
  }

  @Override
  public AccountShareDialogSolutionFragmentFactory get() {
    // DoubleCheck.lazy runs the provider on the first Lazy.get() and returns the cached value
    // afterwards. Each call to this get() still creates a new Lazy and a new fragment factory.
    return newInstance(DoubleCheck.lazy(accountShareDialogDependenciesProvider));
  }

  public static AccountShareDialogSolutionFragmentFactory_Factory create(
      Provider<AccountShareDialogScreenDependencies> accountShareDialogDependenciesProvider) {
    return new AccountShareDialogSolutionFragmentFactory_Factory(accountShareDialogDependenciesProvider);
  }

  public static AccountShareDialogSolutionFragmentFactory newInstance(
      Lazy<AccountShareDialogScreenDependencies> accountShareDialogDependencies) {
    return new AccountShareDialogSolutionFragmentFactory(accountShareDialogDependencies);
  }
}
