/*
 * Supplies HotelTypeMapper, a mapper with no dependencies. Several factories here take it through
 * a provider.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelTypeMapper_Factory implements Factory<HotelTypeMapper> {
  @Override
  public HotelTypeMapper get() {
    return newInstance();
  }

  public static HotelTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTypeMapper newInstance() {
    return new HotelTypeMapper();
  }

  /**
   * The JVM's lazy class initialisation builds this factory once.
   */
  private static final class InstanceHolder {
    static final HotelTypeMapper_Factory INSTANCE = new HotelTypeMapper_Factory();
  }
}
