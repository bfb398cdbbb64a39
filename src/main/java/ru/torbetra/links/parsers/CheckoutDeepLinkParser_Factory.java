/*
 * Produces CheckoutDeepLinkParser objects with their no-argument constructor; create() shares one
 * factory instance, and each get() returns a new, separate parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class CheckoutDeepLinkParser_Factory implements Factory<CheckoutDeepLinkParser> {
  @Override
  public CheckoutDeepLinkParser get() {
    return newInstance();
  }

  public static CheckoutDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutDeepLinkParser newInstance() {
    return new CheckoutDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final CheckoutDeepLinkParser_Factory INSTANCE = new CheckoutDeepLinkParser_Factory();
  }
}
