/*
 * Supplies SharedPreferences built from a Context. get() resolves the Context, and the static
 * providesSharedPrefs asks AppPrefsModule for the preferences, throwing NullPointerException if
 * the module yields null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppPrefsModule_ProvidesSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppPrefsModule module;

  private final Provider<Context> contextProvider;

  public AppPrefsModule_ProvidesSharedPrefsFactory(AppPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPrefs(module, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments. It performs no checks, so a
   * null module or a null provider only fails once get() is called.
   */
  public static AppPrefsModule_ProvidesSharedPrefsFactory create(AppPrefsModule module,
      Provider<Context> contextProvider) {
    return new AppPrefsModule_ProvidesSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPrefs(AppPrefsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefs(context));
  }
}
