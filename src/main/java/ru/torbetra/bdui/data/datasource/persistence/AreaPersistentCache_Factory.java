/*
 * Creates AreaPersistentCache objects from a kotlinx Json instance and a PreferencesDataSource,
 * each obtained from a provider when get() runs. create() only wraps the providers, get() resolves
 * them, and newInstance() does the actual construction, so a caller holding ready instances can
 * skip the providers entirely.
 */
package ru.torbetra.bdui.data.datasource.persistence;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class AreaPersistentCache_Factory implements Factory<AreaPersistentCache> {
  private final Provider<Json> jsonProvider;

  private final Provider<PreferencesDataSource> dataStoreProvider;

  public AreaPersistentCache_Factory(Provider<Json> jsonProvider,
      Provider<PreferencesDataSource> dataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AreaPersistentCache get() {
    // Both providers are queried on each call, and this factory keeps no value between calls.
    return newInstance(jsonProvider.get(), dataStoreProvider.get());
  }

  public static AreaPersistentCache_Factory create(Provider<Json> jsonProvider,
      Provider<PreferencesDataSource> dataStoreProvider) {
    return new AreaPersistentCache_Factory(jsonProvider, dataStoreProvider);
  }

  public static AreaPersistentCache newInstance(Json json, PreferencesDataSource dataStore) {
    return new AreaPersistentCache(json, dataStore);
  }
}
