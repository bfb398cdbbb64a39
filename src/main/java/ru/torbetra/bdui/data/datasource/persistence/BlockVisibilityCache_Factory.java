/*
 * Produces BlockVisibilityCache objects backed by the SharedPreferences instance its single
 * provider returns at get() time. create() only stores the provider, and newInstance() builds the
 * cache without Dagger.
 */
package ru.torbetra.bdui.data.datasource.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockVisibilityCache_Factory implements Factory<BlockVisibilityCache> {
  private final Provider<SharedPreferences> prefsProvider;

  public BlockVisibilityCache_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BlockVisibilityCache get() {
    // A fresh cache is built on every call.
    return newInstance(prefsProvider.get());
  }

  public static BlockVisibilityCache_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new BlockVisibilityCache_Factory(prefsProvider);
  }

  public static BlockVisibilityCache newInstance(SharedPreferences prefs) {
    return new BlockVisibilityCache(prefs);
  }
}
