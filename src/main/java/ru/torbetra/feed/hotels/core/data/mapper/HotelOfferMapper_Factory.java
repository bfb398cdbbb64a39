/*
 * Creates HotelOfferMapper from image, star-rating, hotel-type, room-offer and label mappers. The
 * five providers are stored at construction and resolved on each get(). Their results go to
 * newInstance in constructor order. Of these dependencies, HotelLabelMapper_Factory shows that the
 * label mapper needs nothing of its own.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelOfferMapper_Factory implements Factory<HotelOfferMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<StarRatingMapper> starRatingMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<HotelRoomOfferMapper> roomOfferMapperProvider;

  private final Provider<HotelLabelMapper> labelMapperProvider;

  public HotelOfferMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<HotelRoomOfferMapper> roomOfferMapperProvider,
      Provider<HotelLabelMapper> labelMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.starRatingMapperProvider = starRatingMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.roomOfferMapperProvider = roomOfferMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
  }

  @Override
  public HotelOfferMapper get() {
    // Five provider calls are made per get(), in field order. An exception from any of them
    // propagates, and no partially built mapper is returned.
    return newInstance(imageMapperProvider.get(), starRatingMapperProvider.get(), hotelTypeMapperProvider.get(), roomOfferMapperProvider.get(), labelMapperProvider.get());
  }

  public static HotelOfferMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<HotelRoomOfferMapper> roomOfferMapperProvider,
      Provider<HotelLabelMapper> labelMapperProvider) {
    return new HotelOfferMapper_Factory(imageMapperProvider, starRatingMapperProvider, hotelTypeMapperProvider, roomOfferMapperProvider, labelMapperProvider);
  }

  // Callers that already hold all five mappers can use this directly. The argument order, image
  // through label, must match the constructor's, and the distinct types make a swapped order fail
  // to compile.
  public static HotelOfferMapper newInstance(ImageMapper imageMapper,
      StarRatingMapper starRatingMapper, HotelTypeMapper hotelTypeMapper,
      HotelRoomOfferMapper roomOfferMapper, HotelLabelMapper labelMapper) {
    return new HotelOfferMapper(imageMapper, starRatingMapper, hotelTypeMapper, roomOfferMapper, labelMapper);
  }
}
