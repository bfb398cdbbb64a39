/*
 * Supplies a RestApiService by taking a Retrofit from its provider and passing it to
 * RestNetworkModule's provideRestApiService, along the path get() to provideInstance to the proxy
 * method, where a null result is rejected.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.data.api.rest.RestApiService;

public final class RestNetworkModule_ProvideApiServiceFactory implements Factory<RestApiService> {
  private final RestNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestNetworkModule_ProvideApiServiceFactory(
      RestNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApiService get() {
    // No service is kept between calls, so each get() resolves Retrofit and calls the module anew.
    return provideInstance(module, retrofitProvider);
  }

  public static RestApiService provideInstance(
      RestNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static RestNetworkModule_ProvideApiServiceFactory create(
      RestNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RestNetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static RestApiService proxyProvideApiService(
      RestNetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRestApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
