/*
 * Supplies FeedDeepLinkHotelFiltersMapper objects to Dagger; the mapper has no dependencies, so
 * each get() just calls its no-argument constructor.
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;

public final class FeedDeepLinkHotelFiltersMapper_Factory implements Factory<FeedDeepLinkHotelFiltersMapper> {
  @Override
  public FeedDeepLinkHotelFiltersMapper get() {
    return newInstance();
  }

  public static FeedDeepLinkHotelFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedDeepLinkHotelFiltersMapper newInstance() {
    return new FeedDeepLinkHotelFiltersMapper();
  }

  /**
   * The JVM initializes this holder once on first use, creating the shared factory that create()
   * returns.
   */
  private static final class InstanceHolder {
    static final FeedDeepLinkHotelFiltersMapper_Factory INSTANCE = new FeedDeepLinkHotelFiltersMapper_Factory();
  }
}
