/*
 * Creates a RestApiService by handing a Retrofit from retrofitProvider to
 * RestNetworkModule.provideRestApiService. This is a second consumer of the Retrofit type, next to
 * the ApiService factory. get() resolves Retrofit, and the static method performs the call and the
 * null check.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.data.api.rest.RestApiService;

public final class RestNetworkModule_ProvideRestApiServiceFactory implements Factory<RestApiService> {
  private final RestNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestNetworkModule_ProvideRestApiServiceFactory(RestNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RestNetworkModule_ProvideRestApiServiceFactory create(RestNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestNetworkModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A caller holding a Retrofit can build the service directly. A null result throws a
   * NullPointerException.
   */
  public static RestApiService provideRestApiService(RestNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }

  @Override
  public RestApiService get() {
    // The Retrofit is resolved on each call, and no service instance is held here.
    return provideRestApiService(module, retrofitProvider.get());
  }
}
