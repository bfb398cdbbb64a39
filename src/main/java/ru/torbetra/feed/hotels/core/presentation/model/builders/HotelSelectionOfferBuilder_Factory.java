/*
 * Dagger factory for HotelSelectionOfferBuilder, which depends on three formatters: hotel type,
 * offer rating data and price. The providers are stored at construction and resolved only inside
 * get, so creating the factory does not create the formatters. get passes the resolved formatters
 * to newInstance in type, rating, price order, and newInstance calls the constructor.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class HotelSelectionOfferBuilder_Factory implements Factory<HotelSelectionOfferBuilder> {
  private final Provider<HotelTypeFormatter> typeFormatterProvider;

  private final Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelSelectionOfferBuilder_Factory(Provider<HotelTypeFormatter> typeFormatterProvider,
      Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.typeFormatterProvider = typeFormatterProvider;
    this.ratingFormatterProvider = ratingFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelSelectionOfferBuilder get() {
    // Builds a fresh HotelSelectionOfferBuilder on every call, asking each of the three providers
    // once, in field order.
    return newInstance(typeFormatterProvider.get(), ratingFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static HotelSelectionOfferBuilder_Factory create(
      Provider<HotelTypeFormatter> typeFormatterProvider,
      Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelSelectionOfferBuilder_Factory(typeFormatterProvider, ratingFormatterProvider, priceFormatterProvider);
  }

  /**
   * Direct construction path for callers that already hold the three formatters, with no providers
   * involved.
   */
  public static HotelSelectionOfferBuilder newInstance(HotelTypeFormatter typeFormatter,
      HotelOfferRatingDataFormatter ratingFormatter, PriceFormatter priceFormatter) {
    return new HotelSelectionOfferBuilder(typeFormatter, ratingFormatter, priceFormatter);
  }
}
