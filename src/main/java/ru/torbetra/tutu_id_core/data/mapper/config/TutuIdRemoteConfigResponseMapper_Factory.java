/*
 * Dagger factory for TutuIdRemoteConfigResponseMapper. It combines TutuIdRemoteConfigMapper as the
 * success mapper, TutuIdRemoteConfigErrorMapper as the error mapper, and a Gson instance. get
 * resolves each stored provider and passes the objects to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutuIdRemoteConfigResponseMapper_Factory implements Factory<TutuIdRemoteConfigResponseMapper> {
  /**
   * The success side uses TutuIdRemoteConfigMapper, which is built from its own dependency-free
   * factory.
   */
  private final Provider<TutuIdRemoteConfigMapper> successMapperProvider;

  private final Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public TutuIdRemoteConfigResponseMapper_Factory(
      Provider<TutuIdRemoteConfigMapper> successMapperProvider,
      Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutuIdRemoteConfigResponseMapper get() {
    // All three providers are resolved on every call, in the constructor's order: success, error,
    // Gson.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static TutuIdRemoteConfigResponseMapper_Factory create(
      Provider<TutuIdRemoteConfigMapper> successMapperProvider,
      Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new TutuIdRemoteConfigResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from concrete objects without going through providers.
   */
  public static TutuIdRemoteConfigResponseMapper newInstance(
      TutuIdRemoteConfigMapper successMapper, TutuIdRemoteConfigErrorMapper errorMapper,
      Gson gson) {
    return new TutuIdRemoteConfigResponseMapper(successMapper, errorMapper, gson);
  }
}
