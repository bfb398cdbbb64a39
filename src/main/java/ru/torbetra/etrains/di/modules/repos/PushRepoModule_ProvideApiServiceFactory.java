/*
 * Builds a PushApiService by passing a Retrofit instance to PushRepoModule.provideApiService. The
 * Retrofit is taken from its provider only when get() runs. Each get() repeats that lookup and the
 * module call, since nothing is cached here. A null result becomes a NullPointerException.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.messaging.PushApiService;

/**
 * {@link PushRepoModule} class for DI.

 */
public final class PushRepoModule_ProvideApiServiceFactory implements Factory<PushApiService> {
  private final PushRepoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushRepoModule_ProvideApiServiceFactory(
      PushRepoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PushApiService provideInstance(
      PushRepoModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved here, when an instance is requested, not when the factory is built.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static PushRepoModule_ProvideApiServiceFactory create(
      PushRepoModule module, Provider<Retrofit> retrofitProvider) {
    return new PushRepoModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static PushApiService proxyProvideApiService(PushRepoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
