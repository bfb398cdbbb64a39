/*
 * Creates RouteSuggestRepoImpl from a network data source provider and a SuggestedRouteMapper
 * provider. Both providers are stored by the constructor or create, and get resolves both and
 * passes them to newInstance, which calls the repository constructor directly, so each get yields
 * a new repository.
 */
package ru.torbetra.new_suggest.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSource;
import ru.torbetra.new_suggest.data.repository.mapper.SuggestedRouteMapper;

public final class RouteSuggestRepoImpl_Factory implements Factory<RouteSuggestRepoImpl> {
  private final Provider<RouteSuggestNetworkDataSource> networkDataSourceProvider;

  private final Provider<SuggestedRouteMapper> mapperProvider;

  public RouteSuggestRepoImpl_Factory(Provider<RouteSuggestNetworkDataSource> networkDataSourceProvider,
      Provider<SuggestedRouteMapper> mapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RouteSuggestRepoImpl get() {
    // Resolves the data source before the mapper, matching the repository constructor's parameter
    // order; both providers are queried on every call.
    return newInstance(networkDataSourceProvider.get(), mapperProvider.get());
  }

  public static RouteSuggestRepoImpl_Factory create(
      Provider<RouteSuggestNetworkDataSource> networkDataSourceProvider,
      Provider<SuggestedRouteMapper> mapperProvider) {
    return new RouteSuggestRepoImpl_Factory(networkDataSourceProvider, mapperProvider);
  }

  /**
   * Accepts ready values in constructor order, letting callers build a repository without any
   * providers.
   */
  public static RouteSuggestRepoImpl newInstance(RouteSuggestNetworkDataSource networkDataSource,
      SuggestedRouteMapper mapper) {
    return new RouteSuggestRepoImpl(networkDataSource, mapper);
  }
}
