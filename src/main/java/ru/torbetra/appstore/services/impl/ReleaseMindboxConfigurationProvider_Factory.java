/*
 * Dagger factory that builds a ReleaseMindboxConfigurationProvider from the application context.
 * get() resolves the context on each call and constructs a new object through newInstance, which
 * can also be called directly with a ready Context.
 */
package ru.torbetra.appstore.services.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleaseMindboxConfigurationProvider_Factory implements Factory<ReleaseMindboxConfigurationProvider> {
  private final Provider<Context> appContextProvider;

  public ReleaseMindboxConfigurationProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReleaseMindboxConfigurationProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static ReleaseMindboxConfigurationProvider_Factory create(
      Provider<Context> appContextProvider) {
    return new ReleaseMindboxConfigurationProvider_Factory(appContextProvider);
  }

  public static ReleaseMindboxConfigurationProvider newInstance(Context appContext) {
    return new ReleaseMindboxConfigurationProvider(appContext);
  }
}
