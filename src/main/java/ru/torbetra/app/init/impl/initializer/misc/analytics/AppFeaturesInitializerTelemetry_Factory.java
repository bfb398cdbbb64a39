/*
 * Builds AppFeaturesInitializerTelemetry objects for Dagger from a UserUuidCache provider and a
 * SystemEnvironment provider. The constructor and create only store the two providers. get() reads
 * each provider once per call and hands the values to newInstance, which calls the constructor
 * directly, so each get() yields a new object.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class AppFeaturesInitializerTelemetry_Factory implements Factory<AppFeaturesInitializerTelemetry> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  public AppFeaturesInitializerTelemetry_Factory(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.systemEnvironmentProvider = systemEnvironmentProvider;
  }

  @Override
  public AppFeaturesInitializerTelemetry get() {
    // Both providers are asked afresh on every call, and no instance is kept between calls.
    return newInstance(userUuidCacheProvider.get(), systemEnvironmentProvider.get());
  }

  public static AppFeaturesInitializerTelemetry_Factory create(
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider) {
    return new AppFeaturesInitializerTelemetry_Factory(userUuidCacheProvider, systemEnvironmentProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the object without going through
   * providers.
   */
  public static AppFeaturesInitializerTelemetry newInstance(UserUuidCache userUuidCache,
      SystemEnvironment systemEnvironment) {
    return new AppFeaturesInitializerTelemetry(userUuidCache, systemEnvironment);
  }
}
