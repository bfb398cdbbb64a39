/*
 * Stateless factory that builds a new HotelsFeedErrorParser on every get(). create() returns one
 * shared factory instance from a holder class that the JVM initializes on first access.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;

public final class HotelsFeedErrorParser_Factory implements Factory<HotelsFeedErrorParser> {
  @Override
  public HotelsFeedErrorParser get() {
    return newInstance();
  }

  public static HotelsFeedErrorParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsFeedErrorParser newInstance() {
    return new HotelsFeedErrorParser();
  }

  private static final class InstanceHolder {
    private static final HotelsFeedErrorParser_Factory INSTANCE = new HotelsFeedErrorParser_Factory();
  }
}
