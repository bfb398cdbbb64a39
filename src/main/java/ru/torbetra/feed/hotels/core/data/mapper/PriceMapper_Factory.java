/*
 * Provides the dependency-free PriceMapper that the summary mapper factories take as input. get()
 * builds a new mapper per call, while the factory itself is one shared instance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class PriceMapper_Factory implements Factory<PriceMapper> {
  @Override
  public PriceMapper get() {
    return newInstance();
  }

  public static PriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapper newInstance() {
    return new PriceMapper();
  }

  private static final class InstanceHolder {
    static final PriceMapper_Factory INSTANCE = new PriceMapper_Factory();
  }
}
