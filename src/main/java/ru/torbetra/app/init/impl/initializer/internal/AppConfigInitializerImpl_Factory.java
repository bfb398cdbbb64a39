/*
 * Builds AppConfigInitializerImpl for Dagger from an AppConfigLoader and an AppConfigAnalytics.
 * create keeps the providers, and each get() resolves them, loader first, then passes both to
 * newInstance, which only calls the constructor. newInstance can also be called directly with
 * ready instances, so no provider is involved.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.app.init.impl.initializer.misc.analytics.AppConfigAnalytics;
import ru.torbetra.appconfig.impl.domain.AppConfigLoader;

public final class AppConfigInitializerImpl_Factory implements Factory<AppConfigInitializerImpl> {
  private final Provider<AppConfigLoader> appConfigLoaderProvider;

  private final Provider<AppConfigAnalytics> analyticsProvider;

  public AppConfigInitializerImpl_Factory(Provider<AppConfigLoader> appConfigLoaderProvider,
      Provider<AppConfigAnalytics> analyticsProvider) {
    this.appConfigLoaderProvider = appConfigLoaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppConfigInitializerImpl get() {
    // Every call returns a new initializer; this factory holds no cached value.
    return newInstance(appConfigLoaderProvider.get(), analyticsProvider.get());
  }

  public static AppConfigInitializerImpl_Factory create(
      Provider<AppConfigLoader> appConfigLoaderProvider,
      Provider<AppConfigAnalytics> analyticsProvider) {
    return new AppConfigInitializerImpl_Factory(appConfigLoaderProvider, analyticsProvider);
  }

  public static AppConfigInitializerImpl newInstance(AppConfigLoader appConfigLoader,
      AppConfigAnalytics analytics) {
    return new AppConfigInitializerImpl(appConfigLoader, analytics);
  }
}
