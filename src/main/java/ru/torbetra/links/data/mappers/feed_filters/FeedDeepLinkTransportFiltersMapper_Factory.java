/*
 * Builds FeedDeepLinkTransportFiltersMapper objects for Dagger: create() always returns one shared
 * factory, and each get() makes a new mapper through newInstance().
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;

public final class FeedDeepLinkTransportFiltersMapper_Factory implements Factory<FeedDeepLinkTransportFiltersMapper> {
  @Override
  public FeedDeepLinkTransportFiltersMapper get() {
    return newInstance();
  }

  public static FeedDeepLinkTransportFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedDeepLinkTransportFiltersMapper newInstance() {
    return new FeedDeepLinkTransportFiltersMapper();
  }

  /**
   * Holder class delays building the shared factory until create() first reads this field.
   */
  private static final class InstanceHolder {
    static final FeedDeepLinkTransportFiltersMapper_Factory INSTANCE = new FeedDeepLinkTransportFiltersMapper_Factory();
  }
}
