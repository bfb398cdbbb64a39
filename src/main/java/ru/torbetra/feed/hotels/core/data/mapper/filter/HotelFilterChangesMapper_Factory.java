/*
 * Supplies Dagger with HotelFilterChangesMapper objects; each get() constructs a new mapper with
 * no arguments, while create() always returns the same factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

public final class HotelFilterChangesMapper_Factory implements Factory<HotelFilterChangesMapper> {
  @Override
  public HotelFilterChangesMapper get() {
    return newInstance();
  }

  public static HotelFilterChangesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFilterChangesMapper newInstance() {
    return new HotelFilterChangesMapper();
  }

  /**
   * Holder-class initialization creates the one factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    static final HotelFilterChangesMapper_Factory INSTANCE = new HotelFilterChangesMapper_Factory();
  }
}
