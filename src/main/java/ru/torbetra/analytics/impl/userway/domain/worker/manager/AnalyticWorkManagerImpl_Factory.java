/*
 * Dagger factory that builds an AnalyticWorkManagerImpl from a Context provider, reading the
 * provider on each get call.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticWorkManagerImpl_Factory implements Factory<AnalyticWorkManagerImpl> {
  private final Provider<Context> applicationContextProvider;

  public AnalyticWorkManagerImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AnalyticWorkManagerImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AnalyticWorkManagerImpl_Factory create(Provider<Context> applicationContextProvider) {
    return new AnalyticWorkManagerImpl_Factory(applicationContextProvider);
  }

  /**
   * Builds the manager directly from a context; the manager passes that context to
   * WorkManager.getInstance on every scheduling call.
   */
  public static AnalyticWorkManagerImpl newInstance(Context applicationContext) {
    return new AnalyticWorkManagerImpl(applicationContext);
  }
}
