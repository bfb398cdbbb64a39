/*
 * Supplies NetworkDataSource instances to Dagger by combining a BduiApi and a BduiContextMapper,
 * each fetched from its own provider. The instance path (create() then get()) and the static
 * newInstance() path both end in the same constructor call, so a change to NetworkDataSource's
 * constructor must be mirrored in newInstance().
 */
package ru.torbetra.bdui.data.datasource.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.bdui.data.mapper.BduiContextMapper;

public final class NetworkDataSource_Factory implements Factory<NetworkDataSource> {
  private final Provider<BduiApi> bduiApiProvider;

  private final Provider<BduiContextMapper> bduiContextMapperProvider;

  public NetworkDataSource_Factory(Provider<BduiApi> bduiApiProvider,
      Provider<BduiContextMapper> bduiContextMapperProvider) {
    this.bduiApiProvider = bduiApiProvider;
    this.bduiContextMapperProvider = bduiContextMapperProvider;
  }

  @Override
  public NetworkDataSource get() {
    // Providers are read in constructor-argument order, API first and then mapper, and every call
    // returns a new data source.
    return newInstance(bduiApiProvider.get(), bduiContextMapperProvider.get());
  }

  public static NetworkDataSource_Factory create(Provider<BduiApi> bduiApiProvider,
      Provider<BduiContextMapper> bduiContextMapperProvider) {
    return new NetworkDataSource_Factory(bduiApiProvider, bduiContextMapperProvider);
  }

  public static NetworkDataSource newInstance(BduiApi bduiApi,
      BduiContextMapper bduiContextMapper) {
    return new NetworkDataSource(bduiApi, bduiContextMapper);
  }
}
