/*
 * Builds HotelRoomOfferMapper from three collaborators: a price mapper, a booking param mapper and
 * a discount mapper. The providers are held in fields until get() runs. get() resolves them in
 * constructor order and passes the results to newInstance, which calls the constructor. These are
 * three of the eight dependencies HotelOfferV3Mapper_Factory also takes.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelRoomOfferMapper_Factory implements Factory<HotelRoomOfferMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelBookingParamMapper> bookingParamMapperProvider;

  private final Provider<HotelDiscountMapper> discountMapperProvider;

  public HotelRoomOfferMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.bookingParamMapperProvider = bookingParamMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
  }

  @Override
  public HotelRoomOfferMapper get() {
    // Resolves all three providers on every call, so each returned HotelRoomOfferMapper is a new
    // object.
    return newInstance(priceMapperProvider.get(), bookingParamMapperProvider.get(), discountMapperProvider.get());
  }

  public static HotelRoomOfferMapper_Factory create(Provider<PriceMapper> priceMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider) {
    // Returns a new factory per call; the factory itself holds no state beyond the three
    // providers.
    return new HotelRoomOfferMapper_Factory(priceMapperProvider, bookingParamMapperProvider, discountMapperProvider);
  }

  public static HotelRoomOfferMapper newInstance(PriceMapper priceMapper,
      HotelBookingParamMapper bookingParamMapper, HotelDiscountMapper discountMapper) {
    return new HotelRoomOfferMapper(priceMapper, bookingParamMapper, discountMapper);
  }
}
