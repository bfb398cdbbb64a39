/*
 * Builds MapKitInitializerImpl with its no-argument constructor, giving a new object on each
 * get(). The factory holds no state, so create() returns one shared factory kept in
 * InstanceHolder.
 */
package ru.torbetra.etrains.app.mapkit;

import dagger.internal.Factory;

public final class MapKitInitializerImpl_Factory implements Factory<MapKitInitializerImpl> {
  @Override
  public MapKitInitializerImpl get() {
    return newInstance();
  }

  public static MapKitInitializerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapKitInitializerImpl newInstance() {
    return new MapKitInitializerImpl();
  }

  private static final class InstanceHolder {
    static final MapKitInitializerImpl_Factory INSTANCE = new MapKitInitializerImpl_Factory();
  }
}
