/*
 * Dagger factory for AnalyticsHelper, whose only dependency is an Android Context. create() wraps
 * the Context provider, and each get() resolves it and constructs a new helper through
 * newInstance().
 */
package ru.torbetra.etrains.helpers.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public AnalyticsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsHelper_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsHelper_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold the Context.
   */
  public static AnalyticsHelper newInstance(Context context) {
    return new AnalyticsHelper(context);
  }
}
