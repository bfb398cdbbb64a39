/*
 * Exposes a SharedPreferences instance built from an Android Context by
 * FunnelModule.Companion.providePreferences, and rejects a null result.
 */
package ru.torbetra.analytics.impl.funnel.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FunnelModule_Companion_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FunnelModule_Companion_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is requested on each call, and no preferences object is kept in this class between
    // calls.
    return providePreferences(contextProvider.get());
  }

  public static FunnelModule_Companion_ProvidePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new FunnelModule_Companion_ProvidePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // Throws NullPointerException when the module method yields null preferences.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.providePreferences(context));
  }
}
