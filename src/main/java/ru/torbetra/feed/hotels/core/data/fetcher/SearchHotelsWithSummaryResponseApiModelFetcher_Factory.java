/*
 * Builds SearchHotelsWithSummaryResponseApiModelFetcher instances that need a SearchApi and a
 * HotelsFeedErrorParser. Two providers are captured at construction. Each get() resolves them and
 * calls newInstance, which passes them straight to the fetcher constructor in the same order.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHotelsWithSummaryResponseApiModelFetcher_Factory implements Factory<SearchHotelsWithSummaryResponseApiModelFetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  public SearchHotelsWithSummaryResponseApiModelFetcher_Factory(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsWithSummaryResponseApiModelFetcher get() {
    // Nothing is memoized here, so two get() calls give two distinct fetchers. They share
    // dependencies only when the providers return the same objects.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  public static SearchHotelsWithSummaryResponseApiModelFetcher_Factory create(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsWithSummaryResponseApiModelFetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  // Direct construction path for code that already has both dependencies and does not need
  // providers.
  public static SearchHotelsWithSummaryResponseApiModelFetcher newInstance(SearchApi searchApi,
      HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsWithSummaryResponseApiModelFetcher(searchApi, hotelsFeedErrorParser);
  }
}
