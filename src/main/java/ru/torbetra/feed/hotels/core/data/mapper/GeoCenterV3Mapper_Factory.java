/*
 * Dependency-free factory for GeoCenterV3Mapper. Each get() builds a fresh mapper, and create()
 * returns the one shared factory held in InstanceHolder.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class GeoCenterV3Mapper_Factory implements Factory<GeoCenterV3Mapper> {
  @Override
  public GeoCenterV3Mapper get() {
    return newInstance();
  }

  public static GeoCenterV3Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoCenterV3Mapper newInstance() {
    return new GeoCenterV3Mapper();
  }

  private static final class InstanceHolder {
    private static final GeoCenterV3Mapper_Factory INSTANCE = new GeoCenterV3Mapper_Factory();
  }
}
