/*
 * Creates BestOffersV3ResponseApiModelMapper, which depends on price, booking-parameter, discount
 * and cashback mappers. Four providers are kept from construction. get() resolves each of them and
 * forwards the results to newInstance, in the order the mapper's constructor declares its
 * parameters.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestOffersV3ResponseApiModelMapper_Factory implements Factory<BestOffersV3ResponseApiModelMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelBookingParamMapper> bookingParamMapperProvider;

  private final Provider<HotelDiscountMapper> discountMapperProvider;

  private final Provider<CashbackMapper> cashbackMapperProvider;

  public BestOffersV3ResponseApiModelMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.bookingParamMapperProvider = bookingParamMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.cashbackMapperProvider = cashbackMapperProvider;
  }

  @Override
  public BestOffersV3ResponseApiModelMapper get() {
    // HotelDiscountMapper itself takes a PriceMapper (see HotelDiscountMapper_Factory). The price
    // mapper passed here and the one inside the discount mapper are therefore the same object only
    // when the PriceMapper provider is scoped. Otherwise each get() makes independent copies.
    return newInstance(priceMapperProvider.get(), bookingParamMapperProvider.get(), discountMapperProvider.get(), cashbackMapperProvider.get());
  }

  public static BestOffersV3ResponseApiModelMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider,
      Provider<HotelBookingParamMapper> bookingParamMapperProvider,
      Provider<HotelDiscountMapper> discountMapperProvider,
      Provider<CashbackMapper> cashbackMapperProvider) {
    return new BestOffersV3ResponseApiModelMapper_Factory(priceMapperProvider, bookingParamMapperProvider, discountMapperProvider, cashbackMapperProvider);
  }

  // newInstance bypasses the providers. The argument order is price, booking parameters, discount,
  // cashback, and it matches the constructor's parameter order.
  public static BestOffersV3ResponseApiModelMapper newInstance(PriceMapper priceMapper,
      HotelBookingParamMapper bookingParamMapper, HotelDiscountMapper discountMapper,
      CashbackMapper cashbackMapper) {
    return new BestOffersV3ResponseApiModelMapper(priceMapper, bookingParamMapper, discountMapper, cashbackMapper);
  }
}
