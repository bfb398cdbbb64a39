/*
 * Supplies ScreenFrameMetricsCollector instances by combining a FramesCounter and a
 * ScreenFrameMetricsSender taken from their providers. create() wraps the providers in a factory.
 * get() resolves both and passes them in that order to newInstance. newInstance holds the only
 * constructor call for the collector in this class.
 */
package ru.torbetra.performance.impl.metrics.frame;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounter;

public final class ScreenFrameMetricsCollector_Factory implements Factory<ScreenFrameMetricsCollector> {
  private final Provider<FramesCounter> framesCounterProvider;

  private final Provider<ScreenFrameMetricsSender> senderProvider;

  public ScreenFrameMetricsCollector_Factory(Provider<FramesCounter> framesCounterProvider,
      Provider<ScreenFrameMetricsSender> senderProvider) {
    this.framesCounterProvider = framesCounterProvider;
    this.senderProvider = senderProvider;
  }

  /**
   * Resolves the counter first, then the sender, and returns a new collector from every call.
   */
  @Override
  public ScreenFrameMetricsCollector get() {
    return newInstance(framesCounterProvider.get(), senderProvider.get());
  }

  public static ScreenFrameMetricsCollector_Factory create(
      Provider<FramesCounter> framesCounterProvider,
      Provider<ScreenFrameMetricsSender> senderProvider) {
    return new ScreenFrameMetricsCollector_Factory(framesCounterProvider, senderProvider);
  }

  /**
   * Takes both dependencies directly, so a caller holding them can build a collector without going
   * through providers.
   */
  public static ScreenFrameMetricsCollector newInstance(FramesCounter framesCounterNew,
      ScreenFrameMetricsSender sender) {
    return new ScreenFrameMetricsCollector(framesCounterNew, sender);
  }
}
