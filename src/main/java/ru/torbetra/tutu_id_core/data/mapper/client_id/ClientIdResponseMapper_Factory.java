/*
 * Dagger factory for ClientIdResponseMapper, whose constructor takes a ClientIdMapper, a
 * ClientIdErrorMapper and a Gson. The providers for all three are kept as fields; get resolves
 * each one and forwards the results, in that order, to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientIdResponseMapper_Factory implements Factory<ClientIdResponseMapper> {
  private final Provider<ClientIdMapper> clientIdMapperProvider;

  private final Provider<ClientIdErrorMapper> clientIdErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ClientIdResponseMapper_Factory(
      Provider<ClientIdMapper> clientIdMapperProvider,
      Provider<ClientIdErrorMapper> clientIdErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.clientIdMapperProvider = clientIdMapperProvider;
    this.clientIdErrorMapperProvider = clientIdErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClientIdResponseMapper get() {
    // Every call resolves all three providers afresh, leaving any sharing of these dependencies to
    // the providers' own scoping.
    return newInstance(
        clientIdMapperProvider.get(), clientIdErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ClientIdResponseMapper_Factory create(
      Provider<ClientIdMapper> clientIdMapperProvider,
      Provider<ClientIdErrorMapper> clientIdErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ClientIdResponseMapper_Factory(
        clientIdMapperProvider, clientIdErrorMapperProvider, gsonProvider);
  }

  /**
   * Constructs the mapper straight from ready objects without going through providers; the
   * argument order mirrors the constructor.
   */
  public static ClientIdResponseMapper newInstance(
      ClientIdMapper clientIdMapper,
      ClientIdErrorMapper clientIdErrorMapper,
      Gson gson) {
    return new ClientIdResponseMapper(clientIdMapper, clientIdErrorMapper, gson);
  }
}
