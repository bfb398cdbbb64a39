/*
 * Dagger factory for HotelNightsCountFormatter, which takes no dependencies. create hands out one
 * shared factory from a lazily loaded holder, while get builds a new formatter on every call.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters;

import dagger.internal.Factory;

public final class HotelNightsCountFormatter_Factory implements Factory<HotelNightsCountFormatter> {
  @Override
  public HotelNightsCountFormatter get() {
    return newInstance();
  }

  public static HotelNightsCountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelNightsCountFormatter newInstance() {
    return new HotelNightsCountFormatter();
  }

  private static final class InstanceHolder {
    static final HotelNightsCountFormatter_Factory INSTANCE = new HotelNightsCountFormatter_Factory();
  }
}
