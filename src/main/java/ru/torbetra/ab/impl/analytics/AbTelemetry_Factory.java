/*
 * Builds AbTelemetry objects for Dagger from two providers, one for the user UUID cache and one
 * for the config storage. create stores both providers once. Each later get() asks both providers
 * for their current values and passes them to newInstance, which calls the AbTelemetry
 * constructor.
 */
package ru.torbetra.ab.impl.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class AbTelemetry_Factory implements Factory<AbTelemetry> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public AbTelemetry_Factory(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public AbTelemetry get() {
    // Java evaluates arguments left to right, so the user UUID cache is fetched before the config
    // storage on every call.
    return newInstance(userUuidCacheProvider.get(), configStorageProvider.get());
  }

  public static AbTelemetry_Factory create(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new AbTelemetry_Factory(userUuidCacheProvider, configStorageProvider);
  }

  public static AbTelemetry newInstance(UserUuidCache userUuidCache, ConfigStorage configStorage) {
    return new AbTelemetry(userUuidCache, configStorage);
  }
}
