/*
 * Builds AvailableLoginMethodsResponseMapper objects from a success mapper, an error mapper and a
 * Gson instance, each supplied through its own provider. The constructor only stores the
 * providers, and nothing is resolved until get runs. get reads the success, error and Gson
 * providers in that order and passes the results to newInstance. newInstance forwards them by
 * position to the mapper's constructor, so both must keep the same parameter order.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailableLoginMethodsResponseMapper_Factory implements Factory<AvailableLoginMethodsResponseMapper> {
  private final Provider<AvailableLoginMethodsMapper> successMapperProvider;

  private final Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public AvailableLoginMethodsResponseMapper_Factory(
      Provider<AvailableLoginMethodsMapper> successMapperProvider,
      Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AvailableLoginMethodsResponseMapper get() {
    // A new response mapper is built on every call, using whatever each provider returns at that
    // moment.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static AvailableLoginMethodsResponseMapper_Factory create(
      Provider<AvailableLoginMethodsMapper> successMapperProvider,
      Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new AvailableLoginMethodsResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static AvailableLoginMethodsResponseMapper newInstance(
      AvailableLoginMethodsMapper successMapper, AvailableLoginMethodsErrorMapper errorMapper,
      Gson gson) {
    return new AvailableLoginMethodsResponseMapper(successMapper, errorMapper, gson);
  }
}
