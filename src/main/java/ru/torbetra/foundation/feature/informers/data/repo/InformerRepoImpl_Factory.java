/*
 * Wires an InformerRepoImpl from the InformersApi, an InformerMapper, and the two request mappers
 * that build requests by alias and by parameters. create() and the constructor only store the four
 * providers; no dependency is resolved until get(), which fetches each one in turn and passes them
 * to newInstance. newInstance calls the repository constructor directly and can be used without
 * any providers.
 */
package ru.torbetra.foundation.feature.informers.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.feature.informers.data.api.InformersApi;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByAliasMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByParamsMapper;

public final class InformerRepoImpl_Factory implements Factory<InformerRepoImpl> {
  private final Provider<InformersApi> apiProvider;

  private final Provider<InformerMapper> informerMapperProvider;

  /**
   * The alias mapper's factory takes no dependencies, while the params mapper's factory pulls in
   * traveler, trip, date-time and geo code mappers, so resolving the params provider reaches a
   * deeper graph.
   */
  private final Provider<InformerRequestByAliasMapper> byAliasRequestMapperProvider;

  private final Provider<InformerRequestByParamsMapper> byParamsRequestMapperProvider;

  public InformerRepoImpl_Factory(Provider<InformersApi> apiProvider,
      Provider<InformerMapper> informerMapperProvider,
      Provider<InformerRequestByAliasMapper> byAliasRequestMapperProvider,
      Provider<InformerRequestByParamsMapper> byParamsRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.informerMapperProvider = informerMapperProvider;
    this.byAliasRequestMapperProvider = byAliasRequestMapperProvider;
    this.byParamsRequestMapperProvider = byParamsRequestMapperProvider;
  }

  @Override
  public InformerRepoImpl get() {
    // Providers are resolved in this order: api, informer mapper, alias mapper, params mapper,
    // matching the constructor parameters; the order only matters if a provider has side effects.
    return newInstance(apiProvider.get(), informerMapperProvider.get(), byAliasRequestMapperProvider.get(), byParamsRequestMapperProvider.get());
  }

  public static InformerRepoImpl_Factory create(Provider<InformersApi> apiProvider,
      Provider<InformerMapper> informerMapperProvider,
      Provider<InformerRequestByAliasMapper> byAliasRequestMapperProvider,
      Provider<InformerRequestByParamsMapper> byParamsRequestMapperProvider) {
    return new InformerRepoImpl_Factory(apiProvider, informerMapperProvider, byAliasRequestMapperProvider, byParamsRequestMapperProvider);
  }

  public static InformerRepoImpl newInstance(InformersApi api, InformerMapper informerMapper,
      InformerRequestByAliasMapper byAliasRequestMapper,
      InformerRequestByParamsMapper byParamsRequestMapper) {
    return new InformerRepoImpl(api, informerMapper, byAliasRequestMapper, byParamsRequestMapper);
  }
}
