/*
 * Supplies a new MonthFormatter per get() for Dagger; the dependency-free factory itself is one
 * shared instance returned by create().
 */
package ru.torbetra.core.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthFormatter_Factory implements Factory<MonthFormatter> {
  @Override
  public MonthFormatter get() {
    return newInstance();
  }

  public static MonthFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthFormatter newInstance() {
    return new MonthFormatter();
  }

  // Built once, on first access to this holder class.
  private static final class InstanceHolder {
    static final MonthFormatter_Factory INSTANCE = new MonthFormatter_Factory();
  }
}
