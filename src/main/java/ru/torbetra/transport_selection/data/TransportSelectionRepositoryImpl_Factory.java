/*
 * Assembles a TransportSelectionRepositoryImpl from a TransportSelectionApi and a
 * TransportSelectionResponseMapper, each taken from its own provider at get() time and passed
 * through newInstance. In DaggerTransportSelectionComponent both providers and this factory are
 * wrapped in DoubleCheck, so a component builds one repository that shares its single API and
 * mapper.
 */
package ru.torbetra.transport_selection.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.transport_selection.data.mapper.TransportSelectionResponseMapper;

public final class TransportSelectionRepositoryImpl_Factory implements Factory<TransportSelectionRepositoryImpl> {
  private final Provider<TransportSelectionApi> apiProvider;

  private final Provider<TransportSelectionResponseMapper> mapperProvider;

  public TransportSelectionRepositoryImpl_Factory(Provider<TransportSelectionApi> apiProvider,
      Provider<TransportSelectionResponseMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransportSelectionRepositoryImpl get() {
    // The API is requested before the mapper, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static TransportSelectionRepositoryImpl_Factory create(
      Provider<TransportSelectionApi> apiProvider,
      Provider<TransportSelectionResponseMapper> mapperProvider) {
    return new TransportSelectionRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static TransportSelectionRepositoryImpl newInstance(TransportSelectionApi api,
      TransportSelectionResponseMapper mapper) {
    return new TransportSelectionRepositoryImpl(api, mapper);
  }
}
