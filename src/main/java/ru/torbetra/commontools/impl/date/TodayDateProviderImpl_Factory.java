/*
 * Dagger factory for TodayDateProviderImpl with no dependencies: get() and newInstance() both
 * construct a new object per call.
 */
package ru.torbetra.commontools.impl.date;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayDateProviderImpl_Factory implements Factory<TodayDateProviderImpl> {
  @Override
  public TodayDateProviderImpl get() {
    return newInstance();
  }

  public static TodayDateProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayDateProviderImpl newInstance() {
    return new TodayDateProviderImpl();
  }

  // Shared factory, built once when create() first touches this holder.
  private static final class InstanceHolder {
    static final TodayDateProviderImpl_Factory INSTANCE = new TodayDateProviderImpl_Factory();
  }
}
