/*
 * Builds the SectionsPersistentCache by passing a Json instance and a PreferencesDataSource to
 * BduiModule.Companion.provideSectionsPersistentCache. Both providers are read on each get call,
 * Json first, and a null result is rejected.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.bdui.data.datasource.persistence.SectionsPersistentCache;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class BduiModule_Companion_ProvideSectionsPersistentCacheFactory implements Factory<SectionsPersistentCache> {
  private final Provider<Json> jsonProvider;

  /**
   * Expects a PreferencesDataSource, a type that more than one factory in this package supplies,
   * so which one arrives here depends on the binding elsewhere.
   */
  private final Provider<PreferencesDataSource> dataStoreProvider;

  public BduiModule_Companion_ProvideSectionsPersistentCacheFactory(Provider<Json> jsonProvider,
      Provider<PreferencesDataSource> dataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SectionsPersistentCache get() {
    // The module method runs again on every call, with freshly resolved arguments.
    return provideSectionsPersistentCache(jsonProvider.get(), dataStoreProvider.get());
  }

  public static BduiModule_Companion_ProvideSectionsPersistentCacheFactory create(
      Provider<Json> jsonProvider, Provider<PreferencesDataSource> dataStoreProvider) {
    return new BduiModule_Companion_ProvideSectionsPersistentCacheFactory(jsonProvider, dataStoreProvider);
  }

  public static SectionsPersistentCache provideSectionsPersistentCache(Json json,
      PreferencesDataSource dataStore) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideSectionsPersistentCache(json, dataStore));
  }
}
