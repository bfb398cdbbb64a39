/*
 * Supplies an AccountManager by passing a Context to the companion provideAccountManager module
 * method. get() resolves the Context provider on every call and keeps nothing, so a single
 * instance needs a caching wrapper, as the worker component adds with DoubleCheck. A null result
 * from the module raises a NullPointerException instead of being returned.
 */
package ru.torbetra.tutu_id_core.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory create(
      Provider<Context> contextProvider) {
    return new TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory(contextProvider);
  }

  /**
   * Static entry point that bypasses any Provider, useful when the Context is already at hand.
   */
  public static AccountManager provideAccountManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideAccountManager(context));
  }
}
