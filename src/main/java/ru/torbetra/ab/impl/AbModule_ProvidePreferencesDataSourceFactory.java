/*
 * Supplies a PreferencesDataSource by passing the provider's Context to the module's
 * providePreferencesDataSource, and rejects a null result with NullPointerException. The factory
 * holds no state beyond the Context provider, so every get() asks the module again. The
 * constructor and create are interchangeable ways to build it.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class AbModule_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvidePreferencesDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(contextProvider.get());
  }

  public static AbModule_ProvidePreferencesDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AbModule_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.providePreferencesDataSource(context));
  }
}
