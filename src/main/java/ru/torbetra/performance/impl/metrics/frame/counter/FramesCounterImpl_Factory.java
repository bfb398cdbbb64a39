/*
 * Builds FramesCounterImpl from the Application, which the counter's constructor receives as its
 * context. get() reads the application provider and delegates to newInstance.
 */
package ru.torbetra.performance.impl.metrics.frame.counter;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FramesCounterImpl_Factory implements Factory<FramesCounterImpl> {
  private final Provider<Application> contextProvider;

  public FramesCounterImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A separate counter is constructed on each call.
   */
  @Override
  public FramesCounterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FramesCounterImpl_Factory create(Provider<Application> contextProvider) {
    return new FramesCounterImpl_Factory(contextProvider);
  }

  public static FramesCounterImpl newInstance(Application context) {
    return new FramesCounterImpl(context);
  }
}
