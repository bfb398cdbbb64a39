/*
 * Builds HotelSelectionOfferMapper from five collaborators: image, star rating, hotel type, price
 * and rating colour mappers. The providers are stored in fields and only resolved in get(), which
 * passes the results to newInstance in constructor order. The first four match the first four
 * dependencies of HotelOfferV3Mapper_Factory. The fifth, HotelRatingColorMapper, has no
 * dependencies of its own.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionOfferMapper_Factory implements Factory<HotelSelectionOfferMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<StarRatingMapper> starRatingMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * This is the only factory in this document that takes HotelRatingColorMapper.
   */
  private final Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider;

  public HotelSelectionOfferMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.starRatingMapperProvider = starRatingMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.hotelRatingColorMapperProvider = hotelRatingColorMapperProvider;
  }

  @Override
  public HotelSelectionOfferMapper get() {
    // All five providers are queried again on each call, so every returned mapper is a distinct
    // object. Whether their collaborators are shared depends on the provider bindings.
    return newInstance(imageMapperProvider.get(), starRatingMapperProvider.get(), hotelTypeMapperProvider.get(), priceMapperProvider.get(), hotelRatingColorMapperProvider.get());
  }

  public static HotelSelectionOfferMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelRatingColorMapper> hotelRatingColorMapperProvider) {
    // A new factory per call, unlike the no-argument factories that return one held instance.
    return new HotelSelectionOfferMapper_Factory(imageMapperProvider, starRatingMapperProvider, hotelTypeMapperProvider, priceMapperProvider, hotelRatingColorMapperProvider);
  }

  public static HotelSelectionOfferMapper newInstance(ImageMapper imageMapper,
      StarRatingMapper starRatingMapper, HotelTypeMapper hotelTypeMapper, PriceMapper priceMapper,
      HotelRatingColorMapper hotelRatingColorMapper) {
    return new HotelSelectionOfferMapper(imageMapper, starRatingMapper, hotelTypeMapper, priceMapper, hotelRatingColorMapper);
  }
}
