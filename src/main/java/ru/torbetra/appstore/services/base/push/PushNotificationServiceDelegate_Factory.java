/*
 * Builds PushNotificationServiceDelegate objects for Dagger from eight dependency providers. The
 * constructor or create() only stores the providers. Each get() asks every provider for a value,
 * in field order, and passes the results to newInstance, which calls the delegate's constructor.
 * Nothing is cached here, so every get() yields a new delegate. Whether its dependencies are
 * shared depends on how their own providers are scoped.
 */
package ru.torbetra.appstore.services.base.push;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker;
import ru.torbetra.appstore.services.api.push.PushPayloadHandler;
import ru.torbetra.appstore.services.base.PushWorkersClasses;
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;

public final class PushNotificationServiceDelegate_Factory implements Factory<PushNotificationServiceDelegate> {
  private final Provider<Context> appContextProvider;

  private final Provider<PushWorkersClasses> workersClassesProvider;

  /**
   * Supplies a Class object rather than an instance, so the delegate receives the activity type
   * itself, limited to AppCompatActivity subclasses.
   */
  private final Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider;

  private final Provider<PushParser> parserProvider;

  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<PushNotificationIconProvider> pushNotificationIconProvider;

  private final Provider<PushPayloadHandler> pushPayloadHandlerProvider;

  private final Provider<PushInfoVisibilityChecker> pushInfoVisibilityCheckerProvider;

  /**
   * Only stores the eight providers. No dependency is resolved until get() runs, so making the
   * factory never triggers construction of anything it depends on.
   */
  public PushNotificationServiceDelegate_Factory(Provider<Context> appContextProvider,
      Provider<PushWorkersClasses> workersClassesProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider,
      Provider<PushPayloadHandler> pushPayloadHandlerProvider,
      Provider<PushInfoVisibilityChecker> pushInfoVisibilityCheckerProvider) {
    this.appContextProvider = appContextProvider;
    this.workersClassesProvider = workersClassesProvider;
    this.pushHandlerActivityClassProvider = pushHandlerActivityClassProvider;
    this.parserProvider = parserProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushNotificationIconProvider = pushNotificationIconProvider;
    this.pushPayloadHandlerProvider = pushPayloadHandlerProvider;
    this.pushInfoVisibilityCheckerProvider = pushInfoVisibilityCheckerProvider;
  }

  @Override
  public PushNotificationServiceDelegate get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. A
    // provider that throws stops the call before the later providers run and before any delegate
    // exists.
    return newInstance(appContextProvider.get(), workersClassesProvider.get(), pushHandlerActivityClassProvider.get(), parserProvider.get(), analyticsProvider.get(), pushNotificationIconProvider.get(), pushPayloadHandlerProvider.get(), pushInfoVisibilityCheckerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. Unlike a
   * dependency-free factory that can share one instance, it returns a new factory on every call.
   */
  public static PushNotificationServiceDelegate_Factory create(
      Provider<Context> appContextProvider,
      Provider<PushWorkersClasses> workersClassesProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<PushParser> parserProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider,
      Provider<PushPayloadHandler> pushPayloadHandlerProvider,
      Provider<PushInfoVisibilityChecker> pushInfoVisibilityCheckerProvider) {
    return new PushNotificationServiceDelegate_Factory(appContextProvider, workersClassesProvider, pushHandlerActivityClassProvider, parserProvider, analyticsProvider, pushNotificationIconProvider, pushPayloadHandlerProvider, pushInfoVisibilityCheckerProvider);
  }

  /**
   * Builds a delegate straight from resolved values, skipping the providers, so code that already
   * holds the dependencies gets the same result as get(). The parameter order mirrors the
   * delegate's constructor, which the next line passes through unchanged.
   */
  public static PushNotificationServiceDelegate newInstance(Context appContext,
      PushWorkersClasses workersClasses,
      Class<? extends AppCompatActivity> pushHandlerActivityClass, PushParser parser,
      PushNotificationAnalytics analytics,
      PushNotificationIconProvider pushNotificationIconProvider,
      PushPayloadHandler pushPayloadHandler, PushInfoVisibilityChecker pushInfoVisibilityChecker) {
    return new PushNotificationServiceDelegate(appContext, workersClasses, pushHandlerActivityClass, parser, analytics, pushNotificationIconProvider, pushPayloadHandler, pushInfoVisibilityChecker);
  }
}
