/*
 * Supplies PromoCodeLinkParser instances, which take no constructor arguments. The factory is one
 * lazily created shared object from InstanceHolder, but each get() creates a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class PromoCodeLinkParser_Factory implements Factory<PromoCodeLinkParser> {
  @Override
  public PromoCodeLinkParser get() {
    return newInstance();
  }

  public static PromoCodeLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeLinkParser newInstance() {
    return new PromoCodeLinkParser();
  }

  private static final class InstanceHolder {
    static final PromoCodeLinkParser_Factory INSTANCE = new PromoCodeLinkParser_Factory();
  }
}
