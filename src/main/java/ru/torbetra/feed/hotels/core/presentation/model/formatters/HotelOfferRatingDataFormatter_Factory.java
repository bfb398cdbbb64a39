/*
 * Dagger factory for HotelOfferRatingDataFormatter, which combines a rating value formatter and a
 * rating color formatter. Both providers are stored at construction. get resolves them in value,
 * then color order and passes them to newInstance, which calls the constructor.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelOfferRatingDataFormatter_Factory implements Factory<HotelOfferRatingDataFormatter> {
  private final Provider<HotelRatingValueFormatter> ratingValueFormatterProvider;

  private final Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider;

  public HotelOfferRatingDataFormatter_Factory(
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
    this.hotelRatingColorFormatterProvider = hotelRatingColorFormatterProvider;
  }

  @Override
  public HotelOfferRatingDataFormatter get() {
    // Returns a new HotelOfferRatingDataFormatter on every call. Whether the value and color
    // formatters are shared across calls is decided by their providers, not here.
    return newInstance(ratingValueFormatterProvider.get(), hotelRatingColorFormatterProvider.get());
  }

  public static HotelOfferRatingDataFormatter_Factory create(
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    return new HotelOfferRatingDataFormatter_Factory(ratingValueFormatterProvider, hotelRatingColorFormatterProvider);
  }

  public static HotelOfferRatingDataFormatter newInstance(
      HotelRatingValueFormatter ratingValueFormatter,
      HotelRatingColorFormatter hotelRatingColorFormatter) {
    return new HotelOfferRatingDataFormatter(ratingValueFormatter, hotelRatingColorFormatter);
  }
}
