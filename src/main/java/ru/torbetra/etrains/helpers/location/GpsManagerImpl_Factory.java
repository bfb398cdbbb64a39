/*
 * Dagger factory that builds GpsManagerImpl from a Context and a LocationServiceHelper. create()
 * keeps both providers, and each get() resolves them and passes them to newInstance(), which
 * invokes the constructor. No instance is cached here, so every get() returns a new manager.
 */
package ru.torbetra.etrains.helpers.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GpsManagerImpl_Factory implements Factory<GpsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationServiceHelper> locationServiceHelperProvider;

  public GpsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationServiceHelper> locationServiceHelperProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceHelperProvider = locationServiceHelperProvider;
  }

  @Override
  public GpsManagerImpl get() {
    // The Context is resolved before the location helper, matching the constructor's argument
    // order.
    return newInstance(contextProvider.get(), locationServiceHelperProvider.get());
  }

  public static GpsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationServiceHelper> locationServiceHelperProvider) {
    return new GpsManagerImpl_Factory(contextProvider, locationServiceHelperProvider);
  }

  /**
   * Accepts already-resolved dependencies, so the manager can be built without any providers.
   */
  public static GpsManagerImpl newInstance(Context context,
      LocationServiceHelper locationServiceHelper) {
    return new GpsManagerImpl(context, locationServiceHelper);
  }
}
