/*
 * Builds TransferRepo objects from a REST API proxy provider and a transfer mapper provider.
 * create wraps the two providers, get pulls one value from each and passes them to newInstance,
 * which calls the constructor.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper;

public final class TransferRepo_Factory implements Factory<TransferRepo> {
  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<BaseTransferMapper> mapperProvider;

  public TransferRepo_Factory(
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseTransferMapper> mapperProvider) {
    this.restApiProvider = restApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransferRepo get() {
    // Each call asks both providers again and returns a new repo; nothing is cached here, so any
    // sharing depends on the providers.
    return newInstance(restApiProvider.get(), mapperProvider.get());
  }

  public static TransferRepo_Factory create(
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseTransferMapper> mapperProvider) {
    return new TransferRepo_Factory(restApiProvider, mapperProvider);
  }

  public static TransferRepo newInstance(RestApiServiceProxy restApi,
      BaseTransferMapper mapper) {
    return new TransferRepo(restApi, mapper);
  }
}
