/*
 * Creates a MindboxServiceInitializer around an AppStoresServicesInitializer obtained from a
 * provider at get() time. It follows the same shape as the other initializer factories in this
 * package: a stored provider, create() for graph wiring, and newInstance() calling the constructor
 * directly.
 */
package ru.torbetra.appstore.services.impl.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MindboxServiceInitializer_Factory implements Factory<MindboxServiceInitializer> {
  private final Provider<AppStoresServicesInitializer> servicesInitializerProvider;

  public MindboxServiceInitializer_Factory(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    this.servicesInitializerProvider = servicesInitializerProvider;
  }

  @Override
  public MindboxServiceInitializer get() {
    return newInstance(servicesInitializerProvider.get());
  }

  public static MindboxServiceInitializer_Factory create(
      Provider<AppStoresServicesInitializer> servicesInitializerProvider) {
    return new MindboxServiceInitializer_Factory(servicesInitializerProvider);
  }

  public static MindboxServiceInitializer newInstance(
      AppStoresServicesInitializer servicesInitializer) {
    // The initializer is passed straight to the constructor without a null check.
    return new MindboxServiceInitializer(servicesInitializer);
  }
}
