/*
 * Provides OrderReviewCreationDeepLinkParser without any dependencies. create() returns a single
 * factory object kept in InstanceHolder, which the JVM initialises on first access. get() and
 * newInstance() return a new parser on each call.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class OrderReviewCreationDeepLinkParser_Factory implements Factory<OrderReviewCreationDeepLinkParser> {
  @Override
  public OrderReviewCreationDeepLinkParser get() {
    return newInstance();
  }

  public static OrderReviewCreationDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewCreationDeepLinkParser newInstance() {
    return new OrderReviewCreationDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final OrderReviewCreationDeepLinkParser_Factory INSTANCE = new OrderReviewCreationDeepLinkParser_Factory();
  }
}
