/*
 * Stateless factory that returns a new CashbackMapper per get(). create() always hands back the
 * single factory instance held by the lazily loaded InstanceHolder.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class CashbackMapper_Factory implements Factory<CashbackMapper> {
  @Override
  public CashbackMapper get() {
    return newInstance();
  }

  public static CashbackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackMapper newInstance() {
    return new CashbackMapper();
  }

  private static final class InstanceHolder {
    private static final CashbackMapper_Factory INSTANCE = new CashbackMapper_Factory();
  }
}
