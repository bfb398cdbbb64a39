/*
 * Hands out new AvailableAuthTypesCache objects, which need no dependencies; create always returns
 * the one factory held by InstanceHolder, while each get() still builds a fresh cache.
 */
package ru.torbetra.tutu_id_ui.data;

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
    private static final AvailableAuthTypesCache_Factory INSTANCE = new AvailableAuthTypesCache_Factory();
  }
}
