/*
 * Supplies MessengerDeepLinkParser instances, which need no dependencies. create() always returns
 * the one factory kept in InstanceHolder, while get() builds a new parser on every call.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class MessengerDeepLinkParser_Factory implements Factory<MessengerDeepLinkParser> {
  @Override
  public MessengerDeepLinkParser get() {
    return newInstance();
  }

  public static MessengerDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessengerDeepLinkParser newInstance() {
    return new MessengerDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final MessengerDeepLinkParser_Factory INSTANCE = new MessengerDeepLinkParser_Factory();
  }
}
