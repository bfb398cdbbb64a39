/*
 * Supplies CurrencyHeaderValueProvider objects, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;

public final class CurrencyHeaderValueProvider_Factory implements Factory<CurrencyHeaderValueProvider> {
  @Override
  public CurrencyHeaderValueProvider get() {
    return newInstance();
  }

  public static CurrencyHeaderValueProvider_Factory create() {
    // The factory holds no state, so every create call returns the same INSTANCE. The holder
    // class, and so the instance, is only set up on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyHeaderValueProvider newInstance() {
    return new CurrencyHeaderValueProvider();
  }

  private static final class InstanceHolder {
    static final CurrencyHeaderValueProvider_Factory INSTANCE = new CurrencyHeaderValueProvider_Factory();
  }
}
