/*
 * Supplies an AccountsDatabase by passing a Context to the companion provideDatabase method of
 * TutuIdContentProviderModule. get() resolves the Context on each call and hands it on, and the
 * static provideDatabase lets callers skip the Provider entirely.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.database.AccountsDatabase;

public final class TutuIdContentProviderModule_Companion_ProvideDatabaseFactory implements Factory<AccountsDatabase> {
  private final Provider<Context> contextProvider;

  public TutuIdContentProviderModule_Companion_ProvideDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountsDatabase get() {
    // The module is called on every get() and this factory keeps no instance. Whether one database
    // is shared depends on the caller wrapping this factory in a caching provider.
    return provideDatabase(contextProvider.get());
  }

  public static TutuIdContentProviderModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new TutuIdContentProviderModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static AccountsDatabase provideDatabase(Context context) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TutuIdContentProviderModule.Companion.provideDatabase(context));
  }
}
