/*
 * Builds PushIntentHandlerImpl objects for Dagger's object graph from two providers, one for the
 * push-notification interactor and one for push analytics. Callers either hold a factory made by
 * create and call get, which resolves both providers at that moment, or call newInstance directly
 * with dependencies they already have.
 */
package ru.torbetra.appstore.services.impl.push;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor;

public final class PushIntentHandlerImpl_Factory implements Factory<PushIntentHandlerImpl> {
  private final Provider<PushNotificationInteractor> interactorProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public PushIntentHandlerImpl_Factory(Provider<PushNotificationInteractor> interactorProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  @Override
  public PushIntentHandlerImpl get() {
    // Both providers are queried on every call, the interactor first. Each get therefore returns a
    // new handler, built from whatever instances the providers hand out at that time.
    return newInstance(interactorProvider.get(), pushNotificationAnalyticsProvider.get());
  }

  public static PushIntentHandlerImpl_Factory create(
      Provider<PushNotificationInteractor> interactorProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new PushIntentHandlerImpl_Factory(interactorProvider, pushNotificationAnalyticsProvider);
  }

  public static PushIntentHandlerImpl newInstance(PushNotificationInteractor interactor,
      PushNotificationAnalytics pushNotificationAnalytics) {
    return new PushIntentHandlerImpl(interactor, pushNotificationAnalytics);
  }
}
