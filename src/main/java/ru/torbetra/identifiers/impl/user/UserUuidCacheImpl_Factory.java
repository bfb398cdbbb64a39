/*
 * Creates UserUuidCacheImpl objects from a Context provider. The create method wraps the provider,
 * and each call to get reads a Context from it and builds a new cache through newInstance.
 */
package ru.torbetra.identifiers.impl.user;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUuidCacheImpl_Factory implements Factory<UserUuidCacheImpl> {
  private final Provider<Context> contextProvider;

  public UserUuidCacheImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserUuidCacheImpl get() {
    // Each call builds a separate cache object, so sharing one cache depends on a scoping wrapper
    // around this factory.
    return newInstance(contextProvider.get());
  }

  public static UserUuidCacheImpl_Factory create(Provider<Context> contextProvider) {
    return new UserUuidCacheImpl_Factory(contextProvider);
  }

  public static UserUuidCacheImpl newInstance(Context context) {
    return new UserUuidCacheImpl(context);
  }
}
