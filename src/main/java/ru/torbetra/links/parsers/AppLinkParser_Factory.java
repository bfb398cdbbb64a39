/*
 * Supplies AppLinkParser objects for Dagger: the factory from create() is a single reused
 * instance, while every get() call constructs a fresh parser through its no-argument constructor.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class AppLinkParser_Factory implements Factory<AppLinkParser> {
  @Override
  public AppLinkParser get() {
    return newInstance();
  }

  public static AppLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLinkParser newInstance() {
    return new AppLinkParser();
  }

  private static final class InstanceHolder {
    static final AppLinkParser_Factory INSTANCE = new AppLinkParser_Factory();
  }
}
