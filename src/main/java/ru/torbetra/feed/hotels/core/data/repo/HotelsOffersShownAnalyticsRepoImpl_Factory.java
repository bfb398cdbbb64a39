/*
 * Supplies HotelsOffersShownAnalyticsRepoImpl for Dagger from two providers, the LoggingApi and a
 * mapper that builds the request body for shown-offer logging. Both are read only when get() runs,
 * then passed to newInstance(), which calls the repository constructor.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.LoggingApi;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper;

public final class HotelsOffersShownAnalyticsRepoImpl_Factory implements Factory<HotelsOffersShownAnalyticsRepoImpl> {
  private final Provider<LoggingApi> apiProvider;

  /**
   * This repository depends on LoggingApi rather than the SearchApi the other repository factories
   * use, so it is wired to a different api binding.
   */
  private final Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider;

  public HotelsOffersShownAnalyticsRepoImpl_Factory(Provider<LoggingApi> apiProvider,
      Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider) {
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  public static HotelsOffersShownAnalyticsRepoImpl_Factory create(Provider<LoggingApi> apiProvider,
      Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider) {
    return new HotelsOffersShownAnalyticsRepoImpl_Factory(apiProvider, requestMapperProvider);
  }

  public static HotelsOffersShownAnalyticsRepoImpl newInstance(LoggingApi api,
      HotelShownOffersLoggingRequestBodyMapper requestMapper) {
    return new HotelsOffersShownAnalyticsRepoImpl(api, requestMapper);
  }

  @Override
  public HotelsOffersShownAnalyticsRepoImpl get() {
    // Builds a new repository on every call. The api is resolved before the body mapper, in
    // constructor order.
    return newInstance(apiProvider.get(), requestMapperProvider.get());
  }
}
