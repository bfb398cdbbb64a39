/*
 * Builds SuggestAnalyticsHandler objects. get takes an Analytics from the stored provider and
 * passes it to newInstance, which calls the handler constructor directly, so each get call yields
 * a new handler. create only wraps the provider and resolves nothing.
 */
package ru.torbetra.new_suggest.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class SuggestAnalyticsHandler_Factory implements Factory<SuggestAnalyticsHandler> {
  private final Provider<Analytics> analyticsProvider;

  public SuggestAnalyticsHandler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuggestAnalyticsHandler get() {
    return newInstance(analyticsProvider.get());
  }

  public static SuggestAnalyticsHandler_Factory create(Provider<Analytics> analyticsProvider) {
    return new SuggestAnalyticsHandler_Factory(analyticsProvider);
  }

  public static SuggestAnalyticsHandler newInstance(Analytics analytics) {
    return new SuggestAnalyticsHandler(analytics);
  }
}
