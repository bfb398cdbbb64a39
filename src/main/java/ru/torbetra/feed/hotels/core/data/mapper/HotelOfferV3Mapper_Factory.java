/*
 * Builds HotelOfferV3Mapper objects for the dependency graph from eight collaborator mappers:
 * image, star rating, hotel type, price, label, booking param, discount and cashback. The factory
 * keeps one Provider per collaborator. get() pulls a value from each provider in that fixed order
 * and hands all eight to newInstance, which calls the HotelOfferV3Mapper constructor. create()
 * wraps a set of providers in a new factory, while newInstance needs no providers at all when the
 * caller already holds the mapper instances.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelOfferV3Mapper_Factory implements Factory<HotelOfferV3Mapper> {
  /**
   * The providers are only stored here; none of the eight is asked for a value until get() runs.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<StarRatingMapper> starRatingMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelLabelMapper> labelMapperProvider;

  private final Provider<HotelBookingParamMapper> bookingParamMapperProvider;

  private final Provider<HotelDiscountMapper> discountMapperProvider;

  private final Provider<CashbackMapper> cashbackMapperProvider;

  public HotelOfferV3Mapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelLabelMapper> labelMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.starRatingMapperProvider = starRatingMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
    this.bookingParamMapperProvider = bookingParamMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.cashbackMapperProvider = cashbackMapperProvider;
  }

  @Override
  public HotelOfferV3Mapper get() {
    // Each call queries all eight providers again and builds a new HotelOfferV3Mapper. Whether two
    // results share a collaborator depends on how that provider is bound, not on this factory.
    return newInstance(imageMapperProvider.get(), starRatingMapperProvider.get(), hotelTypeMapperProvider.get(), priceMapperProvider.get(), labelMapperProvider.get(), bookingParamMapperProvider.get(), discountMapperProvider.get(), cashbackMapperProvider.get());
  }

  public static HotelOfferV3Mapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelLabelMapper> labelMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    // Returns a new factory on every call; there is no shared instance because each factory
    // carries its own providers.
    return new HotelOfferV3Mapper_Factory(imageMapperProvider, starRatingMapperProvider, hotelTypeMapperProvider, priceMapperProvider, labelMapperProvider, bookingParamMapperProvider, discountMapperProvider, cashbackMapperProvider);
  }

  public static HotelOfferV3Mapper newInstance(ImageMapper imageMapper,
      StarRatingMapper starRatingMapper, HotelTypeMapper hotelTypeMapper, PriceMapper priceMapper,
      HotelLabelMapper labelMapper, HotelBookingParamMapper bookingParamMapper,
      HotelDiscountMapper discountMapper, CashbackMapper cashbackMapper) {
    // Same construction step that get() uses; the argument order matches the constructor's
    // parameters one to one.
    return new HotelOfferV3Mapper(imageMapper, starRatingMapper, hotelTypeMapper, priceMapper, labelMapper, bookingParamMapper, discountMapper, cashbackMapper);
  }
}
