/*
 * Builds GmsAvailability objects from an application Context taken from a Dagger provider.
 */
package ru.torbetra.appstore.impl.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmsAvailability_Factory implements Factory<GmsAvailability> {
  private final Provider<Context> appContextProvider;

  public GmsAvailability_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GmsAvailability get() {
    // The context is fetched and a new GmsAvailability is made on every call. The component wraps
    // this factory in DoubleCheck, so only one instance is kept there.
    return newInstance(appContextProvider.get());
  }

  public static GmsAvailability_Factory create(Provider<Context> appContextProvider) {
    return new GmsAvailability_Factory(appContextProvider);
  }

  public static GmsAvailability newInstance(Context appContext) {
    return new GmsAvailability(appContext);
  }
}
