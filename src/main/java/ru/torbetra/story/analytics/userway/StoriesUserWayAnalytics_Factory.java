/*
 * Supplies StoriesUserWayAnalytics to Dagger. It keeps a provider of Analytics, and each get()
 * resolves one Analytics and passes it to the constructor through newInstance.
 */
package ru.torbetra.story.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesUserWayAnalytics_Factory implements Factory<StoriesUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StoriesUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoriesUserWayAnalytics_Factory(analyticsProvider);
  }

  public static StoriesUserWayAnalytics newInstance(Analytics analytics) {
    return new StoriesUserWayAnalytics(analytics);
  }

  @Override
  public StoriesUserWayAnalytics get() {
    // Each call builds a new StoriesUserWayAnalytics. Whether the Analytics inside is shared is
    // decided by the binding behind analyticsProvider.
    return newInstance(analyticsProvider.get());
  }
}
