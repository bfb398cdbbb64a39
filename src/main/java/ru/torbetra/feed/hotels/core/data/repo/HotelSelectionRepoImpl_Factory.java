/*
 * Supplies HotelSelectionRepoImpl for Dagger from two providers, the SearchApi and the
 * HotelSelectionBlockMapper. The constructor and create() only keep the providers. get() reads
 * each provider once and hands both results to newInstance(), a plain constructor call that also
 * works without Dagger.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionBlockMapper;

public final class HotelSelectionRepoImpl_Factory implements Factory<HotelSelectionRepoImpl> {
  private final Provider<SearchApi> apiProvider;

  private final Provider<HotelSelectionBlockMapper> hotelSelectionBlockMapperProvider;

  public HotelSelectionRepoImpl_Factory(Provider<SearchApi> apiProvider,
      Provider<HotelSelectionBlockMapper> hotelSelectionBlockMapperProvider) {
    this.apiProvider = apiProvider;
    this.hotelSelectionBlockMapperProvider = hotelSelectionBlockMapperProvider;
  }

  public static HotelSelectionRepoImpl_Factory create(Provider<SearchApi> apiProvider,
      Provider<HotelSelectionBlockMapper> hotelSelectionBlockMapperProvider) {
    return new HotelSelectionRepoImpl_Factory(apiProvider, hotelSelectionBlockMapperProvider);
  }

  public static HotelSelectionRepoImpl newInstance(SearchApi api,
      HotelSelectionBlockMapper hotelSelectionBlockMapper) {
    return new HotelSelectionRepoImpl(api, hotelSelectionBlockMapper);
  }

  @Override
  public HotelSelectionRepoImpl get() {
    // Resolves the api first and the block mapper second, matching the repository constructor's
    // parameter order; a new repository is built per call.
    return newInstance(apiProvider.get(), hotelSelectionBlockMapperProvider.get());
  }
}
