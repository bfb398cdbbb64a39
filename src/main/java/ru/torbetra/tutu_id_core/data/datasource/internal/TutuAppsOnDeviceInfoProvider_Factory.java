/*
 * Builds TutuAppsOnDeviceInfoProvider from an Android Context; get resolves the context provider
 * and passes the result to newInstance.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class TutuAppsOnDeviceInfoProvider_Factory implements Factory<TutuAppsOnDeviceInfoProvider> {
  private final Provider<Context> contextProvider;

  public TutuAppsOnDeviceInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuAppsOnDeviceInfoProvider get() {
    // The Context is read from the provider on every call, so each new instance gets whatever
    // Context the binding supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static TutuAppsOnDeviceInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new TutuAppsOnDeviceInfoProvider_Factory(contextProvider);
  }

  public static TutuAppsOnDeviceInfoProvider newInstance(Context context) {
    return new TutuAppsOnDeviceInfoProvider(context);
  }
}
