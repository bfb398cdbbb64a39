/*
 * Builds HotelsSelectionOfferModelMapper for Dagger from six mappers in the feed.hotels.core
 * mapper package: image, star rating, hotel type, price, rating color and cashback. Each has its
 * own provider field set in the constructor; get asks every provider once and forwards the results
 * to newInstance, and create is a static shortcut for the constructor.
 */
package ru.torbetra.hotels_selection.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.CashbackMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRatingColorMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper;
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper;
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper;
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper;

public final class HotelsSelectionOfferModelMapper_Factory implements Factory<HotelsSelectionOfferModelMapper> {
  /**
   * The provider fields are final and assigned once, so a factory always resolves the same six
   * sources; only the values they return can differ between get calls.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<StarRatingMapper> starRatingMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider;

  private final Provider<CashbackMapper> cashbackMapperProvider;

  public HotelsSelectionOfferModelMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.starRatingMapperProvider = starRatingMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.hotelRatingColorMapperProvider = hotelRatingColorMapperProvider;
    this.cashbackMapperProvider = cashbackMapperProvider;
  }

  @Override
  public HotelsSelectionOfferModelMapper get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: image,
    // star rating, hotel type, price, rating color, cashback; if one throws, the later ones are
    // not called and no mapper is built.
    return newInstance(imageMapperProvider.get(), starRatingMapperProvider.get(), hotelTypeMapperProvider.get(), priceMapperProvider.get(), hotelRatingColorMapperProvider.get(), cashbackMapperProvider.get());
  }

  public static HotelsSelectionOfferModelMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    return new HotelsSelectionOfferModelMapper_Factory(imageMapperProvider, starRatingMapperProvider, hotelTypeMapperProvider, priceMapperProvider, hotelRatingColorMapperProvider, cashbackMapperProvider);
  }

  /**
   * Parameters are passed positionally in the mapper constructor's order; because all six have
   * distinct types, a mix-up fails to compile rather than wiring the wrong mapper.
   */
  public static HotelsSelectionOfferModelMapper newInstance(ImageMapper imageMapper,
      StarRatingMapper starRatingMapper, HotelTypeMapper hotelTypeMapper, PriceMapper priceMapper,
      HotelRatingColorMapper hotelRatingColorMapper, CashbackMapper cashbackMapper) {
    return new HotelsSelectionOfferModelMapper(imageMapper, starRatingMapper, hotelTypeMapper, priceMapper, hotelRatingColorMapper, cashbackMapper);
  }
}
