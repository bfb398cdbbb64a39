/*
 * Provides a SharedPreferences instance from BduiModule.Companion.provideModalAreaVisibilityPrefs,
 * built from the Context its provider supplies, and rejects a null result.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Shares its bound type with the banners visibility factory, so the two are distinguished only by
 * how they are bound elsewhere.
 */
public final class BduiModule_Companion_ProvideModalAreaVisibilityPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideModalAreaVisibilityPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideModalAreaVisibilityPrefs(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideModalAreaVisibilityPrefsFactory create(
      Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideModalAreaVisibilityPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideModalAreaVisibilityPrefs(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideModalAreaVisibilityPrefs(context));
  }
}
