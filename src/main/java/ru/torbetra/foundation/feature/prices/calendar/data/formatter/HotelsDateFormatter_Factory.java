/*
 * Supplies HotelsDateFormatter objects to Dagger with no dependencies: create hands out one shared
 * factory held in a nested class, and every get call builds a fresh formatter through newInstance.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.formatter;

import dagger.internal.Factory;

public final class HotelsDateFormatter_Factory implements Factory<HotelsDateFormatter> {
  @Override
  public HotelsDateFormatter get() {
    return newInstance();
  }

  public static HotelsDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsDateFormatter newInstance() {
    return new HotelsDateFormatter();
  }

  private static final class InstanceHolder {
    static final HotelsDateFormatter_Factory INSTANCE = new HotelsDateFormatter_Factory();
  }
}
