/*
 * Creates RouteSuggestNetworkDataSourceImpl from three providers: the route suggest API, its
 * network mapper and the A/B campaign manager. The providers are stored at construction and
 * resolved only inside get, which fetches all three and forwards them to newInstance. newInstance
 * calls the implementation constructor directly, so each get returns a new data source.
 */
package ru.torbetra.new_suggest.data.data_source.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.new_suggest.data.data_source.network.api.RouteSuggestApi;
import ru.torbetra.new_suggest.data.data_source.network.mapper.RouteSuggestNetworkMapper;

public final class RouteSuggestNetworkDataSourceImpl_Factory implements Factory<RouteSuggestNetworkDataSourceImpl> {
  /**
   * Resolved on every get call; whether successive data sources share one API object depends on
   * how this provider is bound.
   */
  private final Provider<RouteSuggestApi> apiProvider;

  private final Provider<RouteSuggestNetworkMapper> mapperProvider;

  /**
   * Passed through unchanged to the data source constructor as its third argument.
   */
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public RouteSuggestNetworkDataSourceImpl_Factory(Provider<RouteSuggestApi> apiProvider,
      Provider<RouteSuggestNetworkMapper> mapperProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public RouteSuggestNetworkDataSourceImpl get() {
    // Providers are called in field order (api, mapper, A/B manager), matching the constructor's
    // parameter order.
    return newInstance(apiProvider.get(), mapperProvider.get(), abCampaignsManagerProvider.get());
  }

  public static RouteSuggestNetworkDataSourceImpl_Factory create(Provider<RouteSuggestApi> apiProvider,
      Provider<RouteSuggestNetworkMapper> mapperProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new RouteSuggestNetworkDataSourceImpl_Factory(apiProvider, mapperProvider, abCampaignsManagerProvider);
  }

  /**
   * Takes already-resolved values in constructor order and skips providers entirely.
   */
  public static RouteSuggestNetworkDataSourceImpl newInstance(RouteSuggestApi api,
      RouteSuggestNetworkMapper mapper, AbCampaignsManager abCampaignsManager) {
    return new RouteSuggestNetworkDataSourceImpl(api, mapper, abCampaignsManager);
  }
}
