/*
 * Assembles a SearchHotelsOnMapFetcher from a SearchApi and a HotelsFeedErrorParser. The two
 * providers are stored at construction. Each get() asks both of them for a value and passes the
 * results to newInstance, which calls the fetcher's constructor directly.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHotelsOnMapFetcher_Factory implements Factory<SearchHotelsOnMapFetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  public SearchHotelsOnMapFetcher_Factory(Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsOnMapFetcher get() {
    // The providers are asked in argument order, search API first. Each call yields a new fetcher,
    // and whether the API and parser are shared between fetchers depends on the providers' own
    // scoping.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  public static SearchHotelsOnMapFetcher_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsOnMapFetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  public static SearchHotelsOnMapFetcher newInstance(SearchApi searchApi,
      HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsOnMapFetcher(searchApi, hotelsFeedErrorParser);
  }
}
