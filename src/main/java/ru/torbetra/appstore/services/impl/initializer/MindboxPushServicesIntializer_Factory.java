/*
 * Produces a MindboxPushServicesIntializer that wraps an AppStoresServicesInitializer, resolving
 * that initializer from its provider each time get() runs. create() wires the factory with a
 * provider, and newInstance() builds the wrapper directly from an initializer that is already
 * resolved.
 */
package ru.torbetra.appstore.services.impl.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MindboxPushServicesIntializer_Factory implements Factory<MindboxPushServicesIntializer> {
  private final Provider<AppStoresServicesInitializer> servicesInitializerProvider;

  public MindboxPushServicesIntializer_Factory(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    this.servicesInitializerProvider = servicesInitializerProvider;
  }

  @Override
  public MindboxPushServicesIntializer get() {
    // Whether this wrapper shares its initializer with the other initializer wrappers depends on
    // the provider passed in, since the factory itself keeps none.
    return newInstance(servicesInitializerProvider.get());
  }

  public static MindboxPushServicesIntializer_Factory create(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    return new MindboxPushServicesIntializer_Factory(servicesInitializerProvider);
  }

  public static MindboxPushServicesIntializer newInstance(
      AppStoresServicesInitializer servicesInitializer) {
    return new MindboxPushServicesIntializer(servicesInitializer);
  }
}
