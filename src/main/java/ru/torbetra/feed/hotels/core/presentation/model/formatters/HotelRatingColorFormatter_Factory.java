/*
 * Dagger factory for HotelRatingColorFormatter, which takes no dependencies. create returns one
 * shared factory held in a lazily loaded nested class, and each get builds a new formatter.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelRatingColorFormatter_Factory implements Factory<HotelRatingColorFormatter> {
  @Override
  public HotelRatingColorFormatter get() {
    return newInstance();
  }

  public static HotelRatingColorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRatingColorFormatter newInstance() {
    return new HotelRatingColorFormatter();
  }

  private static final class InstanceHolder {
    static final HotelRatingColorFormatter_Factory INSTANCE = new HotelRatingColorFormatter_Factory();
  }
}
