/*
 * Supplies DistanceCalculatorImpl objects, which take no dependencies. The factory itself is
 * shared as one lazily created instance, but each get() still builds a new calculator.
 */
package ru.torbetra.etrains.custom_banner.domain;

import dagger.internal.Factory;

public final class DistanceCalculatorImpl_Factory implements Factory<DistanceCalculatorImpl> {
  @Override
  public DistanceCalculatorImpl get() {
    return newInstance();
  }

  public static DistanceCalculatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceCalculatorImpl newInstance() {
    return new DistanceCalculatorImpl();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so a single factory
   * is made, and only on demand.
   */
  private static final class InstanceHolder {
    static final DistanceCalculatorImpl_Factory INSTANCE = new DistanceCalculatorImpl_Factory();
  }
}
