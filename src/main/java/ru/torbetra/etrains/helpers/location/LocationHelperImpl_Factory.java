/*
 * Builds LocationHelperImpl objects from a Context and an ILocationServiceHelper. get() passes the
 * stored providers to provideInstance, which resolves both and calls the constructor, so each
 * get() yields a new instance. newLocationHelperImpl performs the same construction for callers
 * that already hold both values.
 */
package ru.torbetra.etrains.helpers.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelperImpl_Factory implements Factory<LocationHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocationServiceHelper> locationServiceHelperProvider;

  public LocationHelperImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceHelperProvider = locationServiceHelperProvider;
  }

  @Override
  public LocationHelperImpl get() {
    return provideInstance(contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelperImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {

    // The context provider is queried before the service helper provider, following left-to-right
    // argument order, and both are resolved again on every call.
    return new LocationHelperImpl(contextProvider.get(), locationServiceHelperProvider.get());
  }

  public static LocationHelperImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {

    return new LocationHelperImpl_Factory(contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelperImpl newLocationHelperImpl(
      Context applicationContext, ILocationServiceHelper locationServiceHelper) {

    return new LocationHelperImpl(applicationContext, locationServiceHelper);
  }
}
