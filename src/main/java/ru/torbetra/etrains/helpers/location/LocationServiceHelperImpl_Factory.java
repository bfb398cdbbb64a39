/*
 * Dagger factory for LocationServiceHelperImpl. create() wraps the Context provider, and each
 * get() pulls a Context from it and constructs a new helper through newInstance().
 */
package ru.torbetra.etrains.helpers.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServiceHelperImpl_Factory implements Factory<LocationServiceHelperImpl> {
  private final Provider<Context> contextProvider;

  public LocationServiceHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServiceHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationServiceHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationServiceHelperImpl_Factory(contextProvider);
  }

  /**
   * Constructs the helper directly when the caller already has a Context, skipping the provider.
   */
  public static LocationServiceHelperImpl newInstance(Context context) {
    return new LocationServiceHelperImpl(context);
  }
}
