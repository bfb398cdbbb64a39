/*
 * Builds the BaseTransferRepo from a REST API proxy and a transfer mapper through
 * TransferPageModule.providesTransferRepo. get() resolves both providers on each call and forwards
 * to the static helper, which throws NullPointerException if the module returns null.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper;
import ru.torbetra.etrains.data.repos.BaseTransferRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPageModule_ProvidesTransferRepoFactory implements Factory<BaseTransferRepo> {
  private final TransferPageModule module;

  private final Provider<RestApiServiceProxy> restApiProvider;

  // In the component this is the cached mapper, so repeated get() calls here pass the same mapper
  // each time, while the proxy is fetched from AppComponent anew.
  private final Provider<BaseTransferMapper> mapperProvider;

  public TransferPageModule_ProvidesTransferRepoFactory(TransferPageModule module,
      Provider<RestApiServiceProxy> restApiProvider, Provider<BaseTransferMapper> mapperProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseTransferRepo get() {
    return providesTransferRepo(module, restApiProvider.get(), mapperProvider.get());
  }

  // Takes providers rather than values so nothing is created until get(). This lets the component
  // wire the whole graph in initialize() before any object exists.
  public static TransferPageModule_ProvidesTransferRepoFactory create(TransferPageModule module,
      Provider<RestApiServiceProxy> restApiProvider, Provider<BaseTransferMapper> mapperProvider) {
    return new TransferPageModule_ProvidesTransferRepoFactory(module, restApiProvider, mapperProvider);
  }

  public static BaseTransferRepo providesTransferRepo(TransferPageModule instance,
      RestApiServiceProxy restApi, BaseTransferMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferRepo(restApi, mapper));
  }
}
