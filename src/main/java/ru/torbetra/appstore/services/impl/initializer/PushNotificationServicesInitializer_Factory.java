/*
 * Builds a PushNotificationServicesInitializer that takes an AppStoresServicesInitializer, looked
 * up through a provider only when get() is invoked. Each get() call constructs a new wrapper
 * object, while the initializer inside it is whatever the provider returns, so any reuse of that
 * initializer is decided by the provider, not by this class.
 */
package ru.torbetra.appstore.services.impl.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationServicesInitializer_Factory implements Factory<PushNotificationServicesInitializer> {
  private final Provider<AppStoresServicesInitializer> servicesInitializerProvider;

  public PushNotificationServicesInitializer_Factory(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    this.servicesInitializerProvider = servicesInitializerProvider;
  }

  @Override
  public PushNotificationServicesInitializer get() {
    return newInstance(servicesInitializerProvider.get());
  }

  public static PushNotificationServicesInitializer_Factory create(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    return new PushNotificationServicesInitializer_Factory(servicesInitializerProvider);
  }

  public static PushNotificationServicesInitializer newInstance(
      AppStoresServicesInitializer servicesInitializer) {
    // Called by get() after the provider is resolved, and usable on its own when the initializer
    // is already at hand.
    return new PushNotificationServicesInitializer(servicesInitializer);
  }
}
