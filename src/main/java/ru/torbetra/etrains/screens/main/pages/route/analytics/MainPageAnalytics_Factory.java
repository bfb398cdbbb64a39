/*
 * Creates MainPageAnalytics from a MainPageWayAnalytics and an Android Context. get() takes one
 * value from each provider and passes them to newInstance(), which builds a new instance on every
 * call.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainPageAnalytics_Factory implements Factory<MainPageAnalytics> {
  private final Provider<MainPageWayAnalytics> userWayAnalyticsProvider;

  private final Provider<Context> contextProvider;

  public MainPageAnalytics_Factory(Provider<MainPageWayAnalytics> userWayAnalyticsProvider,
      Provider<Context> contextProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPageAnalytics get() {
    // The way-analytics object is resolved before the context, matching the MainPageAnalytics
    // constructor order. Each call yields a new MainPageAnalytics.
    return newInstance(userWayAnalyticsProvider.get(), contextProvider.get());
  }

  public static MainPageAnalytics_Factory create(
      Provider<MainPageWayAnalytics> userWayAnalyticsProvider, Provider<Context> contextProvider) {
    return new MainPageAnalytics_Factory(userWayAnalyticsProvider, contextProvider);
  }

  /**
   * Lets a caller that already has both values build the analytics object without going through
   * providers.
   */
  public static MainPageAnalytics newInstance(MainPageWayAnalytics userWayAnalytics,
      Context context) {
    return new MainPageAnalytics(userWayAnalytics, context);
  }
}
