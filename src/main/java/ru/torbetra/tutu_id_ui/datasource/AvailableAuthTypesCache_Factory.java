/*
 * Dagger factory for AvailableAuthTypesCache: create hands out one shared factory, made the first
 * time InstanceHolder is touched, while get and newInstance build a new cache on every call.
 */
package ru.torbetra.tutu_id_ui.datasource;

import dagger.internal.Factory;

public final class AvailableAuthTypesCache_Factory implements Factory<AvailableAuthTypesCache> {
  @Override
  public AvailableAuthTypesCache get() {
    return newInstance();
  }

  public static AvailableAuthTypesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableAuthTypesCache newInstance() {
    return new AvailableAuthTypesCache();
  }

  private static final class InstanceHolder {
    static final AvailableAuthTypesCache_Factory INSTANCE = new AvailableAuthTypesCache_Factory();
  }
}
