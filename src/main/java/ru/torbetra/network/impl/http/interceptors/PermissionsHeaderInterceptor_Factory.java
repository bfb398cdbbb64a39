/*
 * Supplies PermissionsHeaderInterceptor objects through Dagger's Factory interface from an Android
 * Context, the same single input the internet-check factory takes.
 */
package ru.torbetra.network.impl.http.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionsHeaderInterceptor_Factory implements Factory<PermissionsHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public PermissionsHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call and returns a new interceptor around it.
   */
  @Override
  public PermissionsHeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionsHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new PermissionsHeaderInterceptor_Factory(contextProvider);
  }

  /**
   * Static path for callers that already have a Context.
   */
  public static PermissionsHeaderInterceptor newInstance(Context context) {
    return new PermissionsHeaderInterceptor(context);
  }
}
