/*
 * Builds FrameMetricsInitializer objects from two providers, one for the Application and one for
 * the screen frame-metrics lifecycle callbacks. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() pulls one value from each provider and hands both to
 * newInstance.
 */
package ru.torbetra.performance.impl.metrics.frame;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrameMetricsInitializer_Factory implements Factory<FrameMetricsInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScreenFrameMetricsLifecycleCallbacks> callbacksProvider;

  public FrameMetricsInitializer_Factory(Provider<Application> applicationProvider,
      Provider<ScreenFrameMetricsLifecycleCallbacks> callbacksProvider) {
    this.applicationProvider = applicationProvider;
    this.callbacksProvider = callbacksProvider;
  }

  /**
   * Each call constructs a new initializer. The application provider is asked before the callbacks
   * provider because Java evaluates arguments left to right.
   */
  @Override
  public FrameMetricsInitializer get() {
    return newInstance(applicationProvider.get(), callbacksProvider.get());
  }

  public static FrameMetricsInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<ScreenFrameMetricsLifecycleCallbacks> callbacksProvider) {
    return new FrameMetricsInitializer_Factory(applicationProvider, callbacksProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static FrameMetricsInitializer newInstance(Application application,
      ScreenFrameMetricsLifecycleCallbacks callbacks) {
    return new FrameMetricsInitializer(application, callbacks);
  }
}
