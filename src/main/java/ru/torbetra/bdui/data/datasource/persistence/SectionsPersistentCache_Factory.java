/*
 * Creates SectionsPersistentCache objects from a kotlinx Json serializer and a
 * PreferencesDataSource reached through sectionsDataStoreProvider. The layout mirrors the area
 * cache factory, but the data store comes from a separate provider parameter. Because of that, the
 * two caches can be handed different preference stores.
 */
package ru.torbetra.bdui.data.datasource.persistence;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class SectionsPersistentCache_Factory implements Factory<SectionsPersistentCache> {
  private final Provider<Json> jsonProvider;

  private final Provider<PreferencesDataSource> sectionsDataStoreProvider;

  public SectionsPersistentCache_Factory(Provider<Json> jsonProvider,
      Provider<PreferencesDataSource> sectionsDataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.sectionsDataStoreProvider = sectionsDataStoreProvider;
  }

  @Override
  public SectionsPersistentCache get() {
    // Both dependencies are resolved only when get() runs, not when the factory is created.
    return newInstance(jsonProvider.get(), sectionsDataStoreProvider.get());
  }

  public static SectionsPersistentCache_Factory create(Provider<Json> jsonProvider,
      Provider<PreferencesDataSource> sectionsDataStoreProvider) {
    return new SectionsPersistentCache_Factory(jsonProvider, sectionsDataStoreProvider);
  }

  public static SectionsPersistentCache newInstance(Json json, PreferencesDataSource sectionsDataStore) {
    return new SectionsPersistentCache(json, sectionsDataStore);
  }
}
