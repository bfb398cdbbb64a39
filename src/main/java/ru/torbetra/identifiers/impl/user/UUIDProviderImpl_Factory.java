/*
 * Supplies UUIDProviderImpl objects, which need no dependencies. The create method always returns
 * one shared factory, while each call to get still builds a new UUIDProviderImpl.
 */
package ru.torbetra.identifiers.impl.user;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UUIDProviderImpl_Factory implements Factory<UUIDProviderImpl> {
  @Override
  public UUIDProviderImpl get() {
    return newInstance();
  }

  public static UUIDProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUIDProviderImpl newInstance() {
    return new UUIDProviderImpl();
  }

  // The holder class is initialized only on the first create call, and JVM class initialization
  // guarantees that INSTANCE is built exactly once.
  private static final class InstanceHolder {
    static final UUIDProviderImpl_Factory INSTANCE = new UUIDProviderImpl_Factory();
  }
}
