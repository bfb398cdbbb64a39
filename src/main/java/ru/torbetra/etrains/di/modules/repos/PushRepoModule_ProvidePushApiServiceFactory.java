/*
 * Dagger factory that turns a Retrofit instance into a PushApiService by calling
 * PushRepoModule.providePushApiService. get() pulls the Retrofit from its provider each time and
 * forwards it. The static helper makes the same call for callers that already hold a Retrofit.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.messaging.api.PushApiService;

public final class PushRepoModule_ProvidePushApiServiceFactory implements Factory<PushApiService> {
  private final PushRepoModule module;

  /**
   * Supplies the Retrofit instance the service is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PushRepoModule_ProvidePushApiServiceFactory(PushRepoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PushRepoModule_ProvidePushApiServiceFactory create(PushRepoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PushRepoModule_ProvidePushApiServiceFactory(module, retrofitProvider);
  }

  public static PushApiService providePushApiService(PushRepoModule instance, Retrofit retrofit) {
    // A null from the module raises an exception here, so it never reaches the proxy factory that
    // consumes this service.
    return Preconditions.checkNotNullFromProvides(instance.providePushApiService(retrofit));
  }

  @Override
  public PushApiService get() {
    return providePushApiService(module, retrofitProvider.get());
  }
}
