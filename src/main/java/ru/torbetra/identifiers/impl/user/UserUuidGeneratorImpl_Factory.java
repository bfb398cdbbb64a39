/*
 * Builds UserUuidGeneratorImpl objects from three providers: the internal user UUID cache, the
 * advertising-ID provider and the UUID provider. The create method stores all three. Each call to
 * get reads one value from each provider and passes them to newInstance, which calls the
 * constructor in that same order.
 */
package ru.torbetra.identifiers.impl.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUuidGeneratorImpl_Factory implements Factory<UserUuidGeneratorImpl> {
  // The cache is typed as InternalUserUuidCache, not as the public UserUuidCache, so callers must
  // supply a provider whose objects fit that internal type.
  private final Provider<InternalUserUuidCache> userUuidCacheProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<UUIDProvider> uuidProvider;

  public UserUuidGeneratorImpl_Factory(Provider<InternalUserUuidCache> userUuidCacheProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<UUIDProvider> uuidProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public UserUuidGeneratorImpl get() {
    // The three providers are read in argument order: cache, advertising ID, then UUID. A new
    // generator is built on every call.
    return newInstance(userUuidCacheProvider.get(), advertisingIdProvider.get(), uuidProvider.get());
  }

  public static UserUuidGeneratorImpl_Factory create(
      Provider<InternalUserUuidCache> userUuidCacheProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<UUIDProvider> uuidProvider) {
    return new UserUuidGeneratorImpl_Factory(userUuidCacheProvider, advertisingIdProvider, uuidProvider);
  }

  public static UserUuidGeneratorImpl newInstance(InternalUserUuidCache userUuidCache,
      AdvertisingIdProvider advertisingIdProvider, UUIDProvider uuidProvider) {
    return new UserUuidGeneratorImpl(userUuidCache, advertisingIdProvider, uuidProvider);
  }
}
