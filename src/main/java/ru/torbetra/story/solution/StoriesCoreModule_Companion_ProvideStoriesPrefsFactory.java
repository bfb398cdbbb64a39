/*
 * Supplies SharedPreferences to the Dagger graph by passing a Context from the held provider to
 * StoriesCoreModule.Companion.provideStoriesPrefs. get() and the static provideStoriesPrefs share
 * that call and its null check.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoriesCoreModule_Companion_ProvideStoriesPrefsFactory implements
    Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StoriesCoreModule_Companion_ProvideStoriesPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideStoriesPrefs(contextProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesPrefsFactory create(
      Provider<Context> contextProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideStoriesPrefs(Context context) {
    // Throws a NullPointerException if the module returns null preferences, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesPrefs(context));
  }
}
