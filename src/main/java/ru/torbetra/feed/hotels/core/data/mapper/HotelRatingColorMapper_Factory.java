/*
 * Supplies HotelRatingColorMapper, which takes no dependencies; HotelSelectionOfferMapper_Factory
 * receives it through a provider.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelRatingColorMapper_Factory implements Factory<HotelRatingColorMapper> {
  @Override
  public HotelRatingColorMapper get() {
    return newInstance();
  }

  public static HotelRatingColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingColorMapper newInstance() {
    return new HotelRatingColorMapper();
  }

  /**
   * A single shared factory is enough here because this factory carries no state.
   */
  private static final class InstanceHolder {
    static final HotelRatingColorMapper_Factory INSTANCE = new HotelRatingColorMapper_Factory();
  }
}
