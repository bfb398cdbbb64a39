/*
 * Provides OrderDetailsDeepLinkParser, which has a no-argument constructor. create() always
 * returns the one factory held in InstanceHolder, and every get() or newInstance() call constructs
 * a separate parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class OrderDetailsDeepLinkParser_Factory implements Factory<OrderDetailsDeepLinkParser> {
  @Override
  public OrderDetailsDeepLinkParser get() {
    return newInstance();
  }

  public static OrderDetailsDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsDeepLinkParser newInstance() {
    return new OrderDetailsDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final OrderDetailsDeepLinkParser_Factory INSTANCE = new OrderDetailsDeepLinkParser_Factory();
  }
}
