/*
 * Produces HotelsSelectionOfferUIModelBuilder instances from three formatters, for hotel type,
 * offer rating and price, plus the selection config. Each get() asks every provider for a value
 * and constructs a new builder. The PriceFormatter can come from any binding of that type; the
 * PriceFormatter factory above is one that supplies it. The config has the same type that the
 * interactor and view model factories receive.
 */
package ru.torbetra.hotels_selection.presentation.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionOfferUIModelBuilder_Factory implements Factory<HotelsSelectionOfferUIModelBuilder> {
  private final Provider<HotelTypeFormatter> typeFormatterProvider;

  private final Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<HotelsSelectionConfig> hotelsSelectionConfigProvider;

  public HotelsSelectionOfferUIModelBuilder_Factory(
      Provider<HotelTypeFormatter> typeFormatterProvider,
      Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<HotelsSelectionConfig> hotelsSelectionConfigProvider) {
    this.typeFormatterProvider = typeFormatterProvider;
    this.ratingFormatterProvider = ratingFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.hotelsSelectionConfigProvider = hotelsSelectionConfigProvider;
  }

  @Override
  public HotelsSelectionOfferUIModelBuilder get() {
    // Providers are resolved in constructor parameter order: type formatter, rating formatter,
    // price formatter, config.
    return newInstance(typeFormatterProvider.get(), ratingFormatterProvider.get(), priceFormatterProvider.get(), hotelsSelectionConfigProvider.get());
  }

  public static HotelsSelectionOfferUIModelBuilder_Factory create(
      Provider<HotelTypeFormatter> typeFormatterProvider,
      Provider<HotelOfferRatingDataFormatter> ratingFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<HotelsSelectionConfig> hotelsSelectionConfigProvider) {
    return new HotelsSelectionOfferUIModelBuilder_Factory(typeFormatterProvider, ratingFormatterProvider, priceFormatterProvider, hotelsSelectionConfigProvider);
  }

  public static HotelsSelectionOfferUIModelBuilder newInstance(HotelTypeFormatter typeFormatter,
      HotelOfferRatingDataFormatter ratingFormatter, PriceFormatter priceFormatter,
      HotelsSelectionConfig hotelsSelectionConfig) {
    // This is a plain constructor call, so unlike the module-provided values nothing here is
    // checked for null.
    return new HotelsSelectionOfferUIModelBuilder(typeFormatter, ratingFormatter, priceFormatter, hotelsSelectionConfig);
  }
}
