/*
 * Makes DistanceCalculatorImpl objects with a no-argument constructor; each get() returns a new
 * one.
 */
package ru.torbetra.custom_banner.domain;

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
   * The holder class loads on the first create() call, giving one shared factory without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DistanceCalculatorImpl_Factory INSTANCE = new DistanceCalculatorImpl_Factory();
  }
}
