/*
 * Builds MindboxAuthInterceptor objects for dependency injection from a provider of
 * ApplicationInfoProvider. create() wraps the provider in a new factory. Each get() call asks the
 * provider for a value and passes it to newInstance(), so every call yields a new interceptor.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class MindboxAuthInterceptor_Factory
    implements Factory<MindboxAuthInterceptor> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public MindboxAuthInterceptor_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public MindboxAuthInterceptor get() {
    return newInstance(applicationInfoProvider.get());
  }

  public static MindboxAuthInterceptor_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new MindboxAuthInterceptor_Factory(applicationInfoProvider);
  }

  public static MindboxAuthInterceptor newInstance(
      ApplicationInfoProvider applicationInfoProvider) {
    return new MindboxAuthInterceptor(applicationInfoProvider);
  }
}
