/*
 * Turns SharedPreferences into the app's BaseAppPrefs. get() obtains the preferences from its
 * provider and hands them to the static providesAppPrefs, which calls AppPrefsModule and fails
 * fast on a null result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.prefs.BaseAppPrefs;

public final class AppPrefsModule_ProvidesAppPrefsFactory implements Factory<BaseAppPrefs> {
  private final AppPrefsModule module;

  /**
   * Resolved only when get() runs, not at construction, so building this factory does not call the
   * preferences provider.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPrefsModule_ProvidesAppPrefsFactory(AppPrefsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseAppPrefs get() {
    return providesAppPrefs(module, preferencesProvider.get());
  }

  public static AppPrefsModule_ProvidesAppPrefsFactory create(AppPrefsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppPrefsModule_ProvidesAppPrefsFactory(module, preferencesProvider);
  }

  public static BaseAppPrefs providesAppPrefs(AppPrefsModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppPrefs(preferences));
  }
}
