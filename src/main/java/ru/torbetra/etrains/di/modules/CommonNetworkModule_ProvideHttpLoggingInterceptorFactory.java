/*
 * Provides the HttpLoggingInterceptor, which needs no input beyond CommonNetworkModule itself.
 * get() forwards straight to the static helper, which calls the module and rejects a null
 * interceptor.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The only state this factory holds. With no other dependencies, this module reference alone
   * decides what get() returns.
   */
  private final CommonNetworkModule module;

  public CommonNetworkModule_ProvideHttpLoggingInterceptorFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static CommonNetworkModule_ProvideHttpLoggingInterceptorFactory create(
      CommonNetworkModule module) {
    return new CommonNetworkModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
