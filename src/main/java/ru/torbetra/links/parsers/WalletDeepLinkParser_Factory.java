/*
 * Hands out WalletDeepLinkParser instances, which need no dependencies. create() returns one
 * shared factory from InstanceHolder, and each get() call constructs a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class WalletDeepLinkParser_Factory implements Factory<WalletDeepLinkParser> {
  @Override
  public WalletDeepLinkParser get() {
    return newInstance();
  }

  public static WalletDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletDeepLinkParser newInstance() {
    return new WalletDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final WalletDeepLinkParser_Factory INSTANCE = new WalletDeepLinkParser_Factory();
  }
}
