/*
 * Builds SearchHotelsOnMapV3Fetcher instances from the same two dependencies as the non-V3 map
 * fetcher factory, a SearchApi and a HotelsFeedErrorParser. Both providers are kept from
 * construction and resolved lazily on each get(), whose results go to newInstance.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHotelsOnMapV3Fetcher_Factory implements Factory<SearchHotelsOnMapV3Fetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  public SearchHotelsOnMapV3Fetcher_Factory(Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsOnMapV3Fetcher get() {
    // No fetcher is cached, so every call constructs a new one. The dependencies are fetched now
    // rather than in the constructor, which lets scoped or lazy providers decide what instance is
    // handed over.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  public static SearchHotelsOnMapV3Fetcher_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsOnMapV3Fetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  public static SearchHotelsOnMapV3Fetcher newInstance(SearchApi searchApi,
      HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsOnMapV3Fetcher(searchApi, hotelsFeedErrorParser);
  }
}
