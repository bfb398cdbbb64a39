/*
 * Produces ModalAreaVisibilityCache objects, each wrapping the SharedPreferences instance the
 * provider yields when get() is invoked. Construction is deferred, because create() and the
 * constructor only keep the provider.
 */
package ru.torbetra.bdui.data.datasource.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModalAreaVisibilityCache_Factory implements Factory<ModalAreaVisibilityCache> {
  private final Provider<SharedPreferences> prefsProvider;

  public ModalAreaVisibilityCache_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ModalAreaVisibilityCache get() {
    // Every call builds a new cache object around the SharedPreferences the provider currently
    // returns.
    return newInstance(prefsProvider.get());
  }

  public static ModalAreaVisibilityCache_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new ModalAreaVisibilityCache_Factory(prefsProvider);
  }

  public static ModalAreaVisibilityCache newInstance(SharedPreferences prefs) {
    return new ModalAreaVisibilityCache(prefs);
  }
}
