/*
 * Creates PushTokenInterceptor objects configured with a list of mobile-services sources. The
 * wildcard list type accepts a list of any ServicesSource subtype. The list is read from its
 * provider at get time and passed to the interceptor constructor.
 */
package ru.torbetra.appstore.services.impl.push.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;

public final class PushTokenInterceptor_Factory implements Factory<PushTokenInterceptor> {
  private final Provider<List<? extends MobileServicesAvailability.ServicesSource>> availableMobileServicesProvider;

  public PushTokenInterceptor_Factory(
      Provider<List<? extends MobileServicesAvailability.ServicesSource>> availableMobileServicesProvider) {
    this.availableMobileServicesProvider = availableMobileServicesProvider;
  }

  @Override
  public PushTokenInterceptor get() {
    // An empty list from the provider is passed on here without a check; how the interceptor
    // treats it is decided in its own code.
    return newInstance(availableMobileServicesProvider.get());
  }

  public static PushTokenInterceptor_Factory create(
      Provider<List<? extends MobileServicesAvailability.ServicesSource>> availableMobileServicesProvider) {
    return new PushTokenInterceptor_Factory(availableMobileServicesProvider);
  }

  public static PushTokenInterceptor newInstance(
      List<? extends MobileServicesAvailability.ServicesSource> availableMobileServices) {
    return new PushTokenInterceptor(availableMobileServices);
  }
}
