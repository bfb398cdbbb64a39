/*
 * Supplies HotelStoryCreationDeepLinkParser objects with their no-argument constructor; create()
 * returns the single factory kept in the holder class, and each get() call creates a separate
 * parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class HotelStoryCreationDeepLinkParser_Factory implements Factory<HotelStoryCreationDeepLinkParser> {
  @Override
  public HotelStoryCreationDeepLinkParser get() {
    return newInstance();
  }

  public static HotelStoryCreationDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelStoryCreationDeepLinkParser newInstance() {
    return new HotelStoryCreationDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final HotelStoryCreationDeepLinkParser_Factory INSTANCE = new HotelStoryCreationDeepLinkParser_Factory();
  }
}
