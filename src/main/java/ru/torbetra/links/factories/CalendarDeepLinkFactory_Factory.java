/*
 * Hands out CalendarDeepLinkFactory objects through Dagger's Factory interface: create() returns
 * one shared factory, and each get() builds a new CalendarDeepLinkFactory with its no-argument
 * constructor.
 */
package ru.torbetra.links.factories;

import dagger.internal.Factory;

public final class CalendarDeepLinkFactory_Factory implements Factory<CalendarDeepLinkFactory> {
  @Override
  public CalendarDeepLinkFactory get() {
    return newInstance();
  }

  public static CalendarDeepLinkFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarDeepLinkFactory newInstance() {
    return new CalendarDeepLinkFactory();
  }

  /**
   * The JVM loads this holder class only when create() first reads INSTANCE, so the shared factory
   * is built once, lazily, and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    static final CalendarDeepLinkFactory_Factory INSTANCE = new CalendarDeepLinkFactory_Factory();
  }
}
