/*
 * Fills the dependency fields of an already constructed SaveVariantWorker instead of passing them
 * to its constructor. create stores the four providers. injectMembers fetches one value from each
 * and assigns the API, the user UUID cache, the telemetry and the cache delegate factory, in that
 * order, through the static inject methods. Each call reads the providers again, so whether two
 * injected workers share objects depends on provider scoping.
 */
package ru.torbetra.ab.impl.data.worker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.analytics.AbTelemetry;
import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class SaveVariantWorker_MembersInjector implements MembersInjector<SaveVariantWorker> {
  private final Provider<AbApi> abApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<AbTelemetry> telemetryProvider;

  /**
   * This provider yields the assisted factory itself, not a delegate. A delegate also needs
   * WorkData, which is only supplied later through the factory's create method.
   */
  private final Provider<SaveVariantWorkerCacheDelegateAssistedFactory> cacheDelegateFactoryProvider;

  public SaveVariantWorker_MembersInjector(Provider<AbApi> abApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<AbTelemetry> telemetryProvider,
      Provider<SaveVariantWorkerCacheDelegateAssistedFactory> cacheDelegateFactoryProvider) {
    this.abApiProvider = abApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.telemetryProvider = telemetryProvider;
    this.cacheDelegateFactoryProvider = cacheDelegateFactoryProvider;
  }

  public static MembersInjector<SaveVariantWorker> create(Provider<AbApi> abApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<AbTelemetry> telemetryProvider,
      Provider<SaveVariantWorkerCacheDelegateAssistedFactory> cacheDelegateFactoryProvider) {
    return new SaveVariantWorker_MembersInjector(abApiProvider, userUuidCacheProvider, telemetryProvider, cacheDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(SaveVariantWorker instance) {
    // The worker's fields are written directly, so they must stay visible to this package. The
    // worker must be injected before it reads any of them.
    injectAbApi(instance, abApiProvider.get());
    injectUserUuidCache(instance, userUuidCacheProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectCacheDelegateFactory(instance, cacheDelegateFactoryProvider.get());
  }

  /**
   * Each static inject method sets exactly one field with no null check, so a single dependency
   * can also be set on its own.
   */
  public static void injectAbApi(SaveVariantWorker instance, AbApi abApi) {
    instance.abApi = abApi;
  }

  public static void injectUserUuidCache(SaveVariantWorker instance, UserUuidCache userUuidCache) {
    instance.userUuidCache = userUuidCache;
  }

  public static void injectTelemetry(SaveVariantWorker instance, AbTelemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectCacheDelegateFactory(SaveVariantWorker instance,
      SaveVariantWorkerCacheDelegateAssistedFactory cacheDelegateFactory) {
    instance.cacheDelegateFactory = cacheDelegateFactory;
  }
}
