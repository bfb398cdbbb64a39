/*
 * Produces ScreenFrameMetricsLifecycleCallbacks, whose only dependency is a
 * ScreenFrameMetricsCollector taken from a provider. The provider is held unresolved and read once
 * per get() call, so building the factory does not create a collector.
 */
package ru.torbetra.performance.impl.metrics.frame;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenFrameMetricsLifecycleCallbacks_Factory implements Factory<ScreenFrameMetricsLifecycleCallbacks> {
  private final Provider<ScreenFrameMetricsCollector> screenFrameMetricsCollectorProvider;

  public ScreenFrameMetricsLifecycleCallbacks_Factory(
      Provider<ScreenFrameMetricsCollector> screenFrameMetricsCollectorProvider) {
    this.screenFrameMetricsCollectorProvider = screenFrameMetricsCollectorProvider;
  }

  /**
   * Every call yields a fresh callbacks object wrapping whatever collector the provider returns at
   * that moment.
   */
  @Override
  public ScreenFrameMetricsLifecycleCallbacks get() {
    return newInstance(screenFrameMetricsCollectorProvider.get());
  }

  public static ScreenFrameMetricsLifecycleCallbacks_Factory create(
      Provider<ScreenFrameMetricsCollector> screenFrameMetricsCollectorProvider) {
    return new ScreenFrameMetricsLifecycleCallbacks_Factory(screenFrameMetricsCollectorProvider);
  }

  public static ScreenFrameMetricsLifecycleCallbacks newInstance(
      ScreenFrameMetricsCollector screenFrameMetricsCollector) {
    return new ScreenFrameMetricsLifecycleCallbacks(screenFrameMetricsCollector);
  }
}
