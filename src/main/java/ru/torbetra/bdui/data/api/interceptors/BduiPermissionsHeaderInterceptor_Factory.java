/*
 * Builds a BduiPermissionsHeaderInterceptor for Dagger from the Android Context its provider
 * returns, so each get() call constructs a separate interceptor.
 */
package ru.torbetra.bdui.data.api.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BduiPermissionsHeaderInterceptor_Factory implements Factory<BduiPermissionsHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public BduiPermissionsHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BduiPermissionsHeaderInterceptor get() {
    // The Context is fetched when get() runs, not when the factory is built, so the interceptor
    // receives whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static BduiPermissionsHeaderInterceptor_Factory create(
      Provider<Context> contextProvider) {
    return new BduiPermissionsHeaderInterceptor_Factory(contextProvider);
  }

  public static BduiPermissionsHeaderInterceptor newInstance(Context context) {
    return new BduiPermissionsHeaderInterceptor(context);
  }
}
