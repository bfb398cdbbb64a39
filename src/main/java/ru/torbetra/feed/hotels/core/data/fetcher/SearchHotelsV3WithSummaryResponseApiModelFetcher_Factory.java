/*
 * Produces SearchHotelsV3WithSummaryResponseApiModelFetcher objects, each wired with a SearchApi
 * and a HotelsFeedErrorParser. The factory stores two providers when created. get() resolves both
 * and forwards them to newInstance, and create() is the static entry point that wraps the
 * providers in a new factory.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory implements Factory<SearchHotelsV3WithSummaryResponseApiModelFetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  public SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsV3WithSummaryResponseApiModelFetcher get() {
    // The SearchApi is resolved before the error parser. An exception from either provider
    // propagates out of get(), and no fetcher is built.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  public static SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory create(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  // newInstance skips the providers entirely, for callers that already hold both dependencies.
  public static SearchHotelsV3WithSummaryResponseApiModelFetcher newInstance(SearchApi searchApi,
      HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsV3WithSummaryResponseApiModelFetcher(searchApi, hotelsFeedErrorParser);
  }
}
