/*
 * Supplies a PreferencesDataSource that NotificationsModule.Companion.providePreferencesDataSource
 * builds from the Context given by the stored provider. Each get() resolves the Context and calls
 * the module method again; this factory does no caching.
 */
package ru.torbetra.appstore.services.impl.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class NotificationsModule_Companion_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvidePreferencesDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvidePreferencesDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  /**
   * A null return from the module method makes checkNotNullFromProvides throw a
   * NullPointerException rather than pass null on.
   */
  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providePreferencesDataSource(context));
  }
}
