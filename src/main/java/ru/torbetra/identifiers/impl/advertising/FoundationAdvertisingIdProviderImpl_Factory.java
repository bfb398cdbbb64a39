/*
 * Creates FoundationAdvertisingIdProviderImpl objects from a provider of UserUuidCache. The create
 * method wraps that provider. Each call to get pulls a cache from the provider and builds a new
 * object through newInstance, which can also be called directly with a cache already in hand.
 */
package ru.torbetra.identifiers.impl.advertising;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoundationAdvertisingIdProviderImpl_Factory implements Factory<FoundationAdvertisingIdProviderImpl> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  public FoundationAdvertisingIdProviderImpl_Factory(
      Provider<UserUuidCache> userUuidCacheProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  @Override
  public FoundationAdvertisingIdProviderImpl get() {
    // This factory keeps no instance, so any sharing comes from a scoping wrapper such as
    // DoubleCheck placed around it.
    return newInstance(userUuidCacheProvider.get());
  }

  public static FoundationAdvertisingIdProviderImpl_Factory create(
      Provider<UserUuidCache> userUuidCacheProvider) {
    return new FoundationAdvertisingIdProviderImpl_Factory(userUuidCacheProvider);
  }

  public static FoundationAdvertisingIdProviderImpl newInstance(UserUuidCache userUuidCache) {
    return new FoundationAdvertisingIdProviderImpl(userUuidCache);
  }
}
