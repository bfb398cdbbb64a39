/*
 * Builds a HotelElementV3Mapper from a HotelOfferV3Mapper. Unlike HotelElementMapper_Factory, it
 * needs only the offer mapper, with no text, header or A/B campaign dependencies. get() resolves
 * that single provider and calls newInstance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelElementV3Mapper_Factory implements Factory<HotelElementV3Mapper> {
  private final Provider<HotelOfferV3Mapper> offerMapperProvider;

  public HotelElementV3Mapper_Factory(Provider<HotelOfferV3Mapper> offerMapperProvider) {
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public HotelElementV3Mapper get() {
    // A new element mapper is made per call. The offer mapper is shared between calls only if its
    // provider is scoped.
    return newInstance(offerMapperProvider.get());
  }

  public static HotelElementV3Mapper_Factory create(
      Provider<HotelOfferV3Mapper> offerMapperProvider) {
    return new HotelElementV3Mapper_Factory(offerMapperProvider);
  }

  public static HotelElementV3Mapper newInstance(HotelOfferV3Mapper offerMapper) {
    return new HotelElementV3Mapper(offerMapper);
  }
}
