/*
 * Builds StoriesFunnelAnalytics for Dagger from an Analytics provider. The static create() wraps
 * the provider in a factory, and each get() resolves an Analytics and constructs a new instance
 * through newInstance.
 */
package ru.torbetra.story.analytics.funnel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesFunnelAnalytics_Factory implements Factory<StoriesFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StoriesFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoriesFunnelAnalytics_Factory(analyticsProvider);
  }

  public static StoriesFunnelAnalytics newInstance(Analytics analytics) {
    return new StoriesFunnelAnalytics(analytics);
  }

  @Override
  public StoriesFunnelAnalytics get() {
    // A new StoriesFunnelAnalytics is built on every call, while Analytics reuse is decided by the
    // provider's own binding.
    return newInstance(analyticsProvider.get());
  }
}
