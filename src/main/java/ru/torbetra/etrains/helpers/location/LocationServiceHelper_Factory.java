/*
 * Supplies a LocationServiceHelper by constructing a LocationServiceHelperImpl from a Context
 * drawn from the provider at the moment get() runs, giving a new object on every call.
 * newLocationServiceHelper builds one from a Context passed in directly, bypassing the provider.
 */
package ru.torbetra.etrains.helpers.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationServiceHelper_Factory implements Factory<LocationServiceHelper> {
  private final Provider<Context> contextProvider;

  public LocationServiceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServiceHelper get() {
    return provideInstance(contextProvider);
  }

  public static LocationServiceHelper provideInstance(Provider<Context> contextProvider) {
    return new LocationServiceHelperImpl(contextProvider.get());
  }

  public static LocationServiceHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationServiceHelper_Factory(contextProvider);
  }

  public static LocationServiceHelper newLocationServiceHelper(Context context) {
    return new LocationServiceHelperImpl(context);
  }
}
