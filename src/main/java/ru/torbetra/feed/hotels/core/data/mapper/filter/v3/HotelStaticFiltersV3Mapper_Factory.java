/*
 * Builds HotelStaticFiltersV3Mapper objects for Dagger out of providers for the V3 range, button
 * and option mappers. create() wraps the given providers in a new factory each time. Every get()
 * draws one value from each provider, in that order, before calling the mapper's constructor.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelStaticFiltersV3Mapper_Factory implements Factory<HotelStaticFiltersV3Mapper> {
  /**
   * The fields are final, so a factory's set of providers is fixed for its lifetime.
   */
  private final Provider<HotelRangeFilterV3Mapper> rangeFilterMapperProvider;

  private final Provider<HotelButtonFiltersV3Mapper> buttonFiltersMapperProvider;

  private final Provider<HotelOptionFiltersV3Mapper> optionFiltersMapperProvider;

  public HotelStaticFiltersV3Mapper_Factory(
      Provider<HotelRangeFilterV3Mapper> rangeFilterMapperProvider,
      Provider<HotelButtonFiltersV3Mapper> buttonFiltersMapperProvider,
      Provider<HotelOptionFiltersV3Mapper> optionFiltersMapperProvider) {
    this.rangeFilterMapperProvider = rangeFilterMapperProvider;
    this.buttonFiltersMapperProvider = buttonFiltersMapperProvider;
    this.optionFiltersMapperProvider = optionFiltersMapperProvider;
  }

  @Override
  public HotelStaticFiltersV3Mapper get() {
    // Each call re-queries the providers; whether the three mappers are new or shared is decided
    // by those providers.
    return newInstance(rangeFilterMapperProvider.get(), buttonFiltersMapperProvider.get(), optionFiltersMapperProvider.get());
  }

  public static HotelStaticFiltersV3Mapper_Factory create(
      Provider<HotelRangeFilterV3Mapper> rangeFilterMapperProvider,
      Provider<HotelButtonFiltersV3Mapper> buttonFiltersMapperProvider,
      Provider<HotelOptionFiltersV3Mapper> optionFiltersMapperProvider) {
    return new HotelStaticFiltersV3Mapper_Factory(rangeFilterMapperProvider, buttonFiltersMapperProvider, optionFiltersMapperProvider);
  }

  /**
   * Builds the mapper from mapper instances already in hand, skipping the providers.
   */
  public static HotelStaticFiltersV3Mapper newInstance(HotelRangeFilterV3Mapper rangeFilterMapper,
      HotelButtonFiltersV3Mapper buttonFiltersMapper,
      HotelOptionFiltersV3Mapper optionFiltersMapper) {
    return new HotelStaticFiltersV3Mapper(rangeFilterMapper, buttonFiltersMapper, optionFiltersMapper);
  }
}
