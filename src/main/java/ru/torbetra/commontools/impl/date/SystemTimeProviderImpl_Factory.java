/*
 * Dagger factory producing SystemTimeProviderImpl objects; it needs no inputs, so the single
 * factory instance from create() is reused.
 */
package ru.torbetra.commontools.impl.date;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemTimeProviderImpl_Factory implements Factory<SystemTimeProviderImpl> {
  @Override
  public SystemTimeProviderImpl get() {
    // No caching here: every get() builds a new SystemTimeProviderImpl.
    return newInstance();
  }

  public static SystemTimeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeProviderImpl newInstance() {
    return new SystemTimeProviderImpl();
  }

  private static final class InstanceHolder {
    static final SystemTimeProviderImpl_Factory INSTANCE = new SystemTimeProviderImpl_Factory();
  }
}
