/*
 * Builds FeatureFlagsInitializer for Dagger from a UserUuidCache provider. create stores the
 * provider, and get() resolves it and passes the cache through newInstance to the constructor, so
 * each get() yields a new initializer.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class FeatureFlagsInitializer_Factory implements Factory<FeatureFlagsInitializer> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  public FeatureFlagsInitializer_Factory(Provider<UserUuidCache> userUuidCacheProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  @Override
  public FeatureFlagsInitializer get() {
    // The cache is resolved at this point, not when the factory is made.
    return newInstance(userUuidCacheProvider.get());
  }

  public static FeatureFlagsInitializer_Factory create(
      Provider<UserUuidCache> userUuidCacheProvider) {
    return new FeatureFlagsInitializer_Factory(userUuidCacheProvider);
  }

  public static FeatureFlagsInitializer newInstance(UserUuidCache userUuidCache) {
    return new FeatureFlagsInitializer(userUuidCache);
  }
}
