/*
 * Produces LoyaltyDeepLinkParser objects with their no-argument constructor; the factory from
 * create() is one shared instance, while each get() returns a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class LoyaltyDeepLinkParser_Factory implements Factory<LoyaltyDeepLinkParser> {
  @Override
  public LoyaltyDeepLinkParser get() {
    return newInstance();
  }

  public static LoyaltyDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyDeepLinkParser newInstance() {
    return new LoyaltyDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final LoyaltyDeepLinkParser_Factory INSTANCE = new LoyaltyDeepLinkParser_Factory();
  }
}
