/*
 * Supplies PushNotificationAnalyticsImpl instances that depend only on an ApplicationInfoProvider;
 * the factory stores the provider and reads it when get is called, not when the factory is
 * constructed.
 */
package ru.torbetra.appstore.services.impl.push.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class PushNotificationAnalyticsImpl_Factory implements Factory<PushNotificationAnalyticsImpl> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public PushNotificationAnalyticsImpl_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public PushNotificationAnalyticsImpl get() {
    // Each call constructs a fresh analytics object; whether the ApplicationInfoProvider behind it
    // is shared depends on the provider passed to create.
    return newInstance(applicationInfoProvider.get());
  }

  public static PushNotificationAnalyticsImpl_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new PushNotificationAnalyticsImpl_Factory(applicationInfoProvider);
  }

  public static PushNotificationAnalyticsImpl newInstance(
      ApplicationInfoProvider applicationInfoProvider) {
    return new PushNotificationAnalyticsImpl(applicationInfoProvider);
  }
}
