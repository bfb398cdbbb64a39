/*
 * Dagger factory for HotelRatingValueFormatter, which takes no dependencies. create returns one
 * shared factory held in a lazily loaded nested class, and each get builds a new formatter.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingValueFormatter_Factory implements Factory<HotelRatingValueFormatter> {
  @Override
  public HotelRatingValueFormatter get() {
    return newInstance();
  }

  public static HotelRatingValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingValueFormatter newInstance() {
    return new HotelRatingValueFormatter();
  }

  private static final class InstanceHolder {
    static final HotelRatingValueFormatter_Factory INSTANCE = new HotelRatingValueFormatter_Factory();
  }
}
