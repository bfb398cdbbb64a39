/*
 * Provides BduiDeepLinkParser instances that take no constructor arguments; create() returns one
 * shared factory kept in a lazily loaded holder class, and get() returns a new parser on each
 * call.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class BduiDeepLinkParser_Factory implements Factory<BduiDeepLinkParser> {
  @Override
  public BduiDeepLinkParser get() {
    return newInstance();
  }

  public static BduiDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiDeepLinkParser newInstance() {
    return new BduiDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final BduiDeepLinkParser_Factory INSTANCE = new BduiDeepLinkParser_Factory();
  }
}
