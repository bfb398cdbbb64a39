/*
 * Supplies InternetCheckInterceptorFactory objects through Dagger's Factory interface from an
 * Android Context.
 */
package ru.torbetra.network.impl.http.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternetCheckInterceptorFactory_Factory implements Factory<InternetCheckInterceptorFactory> {
  private final Provider<Context> contextProvider;

  public InternetCheckInterceptorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call and builds a new factory object around it. This class keeps
   * only the provider, never a Context value.
   */
  @Override
  public InternetCheckInterceptorFactory get() {
    return newInstance(contextProvider.get());
  }

  public static InternetCheckInterceptorFactory_Factory create(
      Provider<Context> contextProvider) {
    return new InternetCheckInterceptorFactory_Factory(contextProvider);
  }

  public static InternetCheckInterceptorFactory newInstance(Context context) {
    return new InternetCheckInterceptorFactory(context);
  }
}
