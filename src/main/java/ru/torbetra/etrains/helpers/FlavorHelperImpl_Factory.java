/*
 * Dagger factory for FlavorHelperImpl, which takes no dependencies. create() always returns one
 * shared factory, but get() still builds a new FlavorHelperImpl on every call.
 */
package ru.torbetra.etrains.helpers;

import dagger.internal.Factory;

public final class FlavorHelperImpl_Factory implements Factory<FlavorHelperImpl> {
  @Override
  public FlavorHelperImpl get() {
    return newInstance();
  }

  public static FlavorHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlavorHelperImpl newInstance() {
    return new FlavorHelperImpl();
  }

  /**
   * Holder idiom: INSTANCE is created lazily by JVM class initialisation on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final FlavorHelperImpl_Factory INSTANCE = new FlavorHelperImpl_Factory();
  }
}
