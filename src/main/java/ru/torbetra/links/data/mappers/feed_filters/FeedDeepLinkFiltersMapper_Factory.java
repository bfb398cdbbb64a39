/*
 * Builds FeedDeepLinkFiltersMapper objects for Dagger, which combine a hotel filters mapper and a
 * transport filters mapper. create() keeps the two providers in a new factory; each get() resolves
 * the hotel provider, then the transport provider, and passes both results to newInstance(), which
 * calls the constructor in that same order.
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedDeepLinkFiltersMapper_Factory implements Factory<FeedDeepLinkFiltersMapper> {
  private final Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider;

  private final Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider;

  public FeedDeepLinkFiltersMapper_Factory(
      Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider,
      Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider) {
    this.hotelFiltersMapperProvider = hotelFiltersMapperProvider;
    this.transportFiltersMapperProvider = transportFiltersMapperProvider;
  }

  @Override
  public FeedDeepLinkFiltersMapper get() {
    // Both providers are resolved on every call, so the objects passed in follow each provider's
    // own binding.
    return newInstance(hotelFiltersMapperProvider.get(), transportFiltersMapperProvider.get());
  }

  public static FeedDeepLinkFiltersMapper_Factory create(
      Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider,
      Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider) {
    return new FeedDeepLinkFiltersMapper_Factory(hotelFiltersMapperProvider, transportFiltersMapperProvider);
  }

  /**
   * Lets callers outside Dagger build the mapper directly from two already resolved dependencies,
   * with no provider involved.
   */
  public static FeedDeepLinkFiltersMapper newInstance(
      FeedDeepLinkHotelFiltersMapper hotelFiltersMapper,
      FeedDeepLinkTransportFiltersMapper transportFiltersMapper) {
    return new FeedDeepLinkFiltersMapper(hotelFiltersMapper, transportFiltersMapper);
  }
}
