/*
 * Dagger factory for AnalyticsScheduleBaseDataProvider with no dependencies: create() hands back
 * one shared factory held in a lazily loaded holder class, while get() and newInstance() build a
 * fresh provider on every call.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics;

import dagger.internal.Factory;

public final class AnalyticsScheduleBaseDataProvider_Factory implements Factory<AnalyticsScheduleBaseDataProvider> {
  @Override
  public AnalyticsScheduleBaseDataProvider get() {
    return newInstance();
  }

  public static AnalyticsScheduleBaseDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsScheduleBaseDataProvider newInstance() {
    return new AnalyticsScheduleBaseDataProvider();
  }

  private static final class InstanceHolder {
    static final AnalyticsScheduleBaseDataProvider_Factory INSTANCE = new AnalyticsScheduleBaseDataProvider_Factory();
  }
}
