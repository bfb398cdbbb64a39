/*
 * Builds HotelSelectionBlockMapper from an image mapper, a HotelSelectionOfferMapper and a
 * HotelSelectionParamsMapper. Both selection mappers have factories in this package with deeper
 * needs. The offer mapper requires image, star rating, hotel type, price and rating colour
 * mappers. The params mapper chains through HotelSelectionFeedParamsMapper down to
 * HotelOffersSortOrderTypeMapper. So one get() here can resolve that whole tree through the
 * providers.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionBlockMapper_Factory implements Factory<HotelSelectionBlockMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Resolving this provider can in turn build five more mappers, per
   * HotelSelectionOfferMapper_Factory.
   */
  private final Provider<HotelSelectionOfferMapper> hotelSelectionOfferMapperProvider;

  private final Provider<HotelSelectionParamsMapper> hotelSelectionParamsMapperProvider;

  public HotelSelectionBlockMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<HotelSelectionOfferMapper> hotelSelectionOfferMapperProvider,
      Provider<HotelSelectionParamsMapper> hotelSelectionParamsMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.hotelSelectionOfferMapperProvider = hotelSelectionOfferMapperProvider;
    this.hotelSelectionParamsMapperProvider = hotelSelectionParamsMapperProvider;
  }

  @Override
  public HotelSelectionBlockMapper get() {
    // Providers are resolved in constructor order: image, offer, then params.
    return newInstance(imageMapperProvider.get(), hotelSelectionOfferMapperProvider.get(), hotelSelectionParamsMapperProvider.get());
  }

  public static HotelSelectionBlockMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<HotelSelectionOfferMapper> hotelSelectionOfferMapperProvider,
      Provider<HotelSelectionParamsMapper> hotelSelectionParamsMapperProvider) {
    return new HotelSelectionBlockMapper_Factory(imageMapperProvider, hotelSelectionOfferMapperProvider, hotelSelectionParamsMapperProvider);
  }

  public static HotelSelectionBlockMapper newInstance(ImageMapper imageMapper,
      HotelSelectionOfferMapper hotelSelectionOfferMapper,
      HotelSelectionParamsMapper hotelSelectionParamsMapper) {
    // Performs no null checks; it passes the three mappers straight to the constructor.
    return new HotelSelectionBlockMapper(imageMapper, hotelSelectionOfferMapper, hotelSelectionParamsMapper);
  }
}
