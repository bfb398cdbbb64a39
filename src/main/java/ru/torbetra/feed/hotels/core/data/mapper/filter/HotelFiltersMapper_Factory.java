/*
 * Builds HotelFiltersMapper objects for Dagger from three injected providers for the range, button
 * and option filter mappers. The providers are stored at construction. Each get() pulls one value
 * from each, in that order, and passes them to the mapper's constructor. Whether those values are
 * fresh or shared is up to the providers, not this class.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelFiltersMapper_Factory implements Factory<HotelFiltersMapper> {
  private final Provider<HotelRangeFilterMapper> rangeFilterMapperProvider;

  private final Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider;

  private final Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider;

  public HotelFiltersMapper_Factory(
      Provider<HotelRangeFilterMapper> rangeFilterMapperProvider,
      Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider,
      Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider) {
    this.rangeFilterMapperProvider = rangeFilterMapperProvider;
    this.buttonFiltersMapperProvider = buttonFiltersMapperProvider;
    this.optionFiltersMapperProvider = optionFiltersMapperProvider;
  }

  @Override
  public HotelFiltersMapper get() {
    // The providers are queried on every call, not cached here, so any scoping of the three
    // mappers stays with whoever built the providers.
    return newInstance(rangeFilterMapperProvider.get(), buttonFiltersMapperProvider.get(), optionFiltersMapperProvider.get());
  }

  public static HotelFiltersMapper_Factory create(
      Provider<HotelRangeFilterMapper> rangeFilterMapperProvider,
      Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider,
      Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider) {
    return new HotelFiltersMapper_Factory(rangeFilterMapperProvider, buttonFiltersMapperProvider, optionFiltersMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from ready instances, bypassing the providers.
   */
  public static HotelFiltersMapper newInstance(HotelRangeFilterMapper rangeFilterMapper,
      HotelButtonFiltersMapper buttonFiltersMapper, HotelOptionFiltersMapper optionFiltersMapper) {
    return new HotelFiltersMapper(rangeFilterMapper, buttonFiltersMapper, optionFiltersMapper);
  }
}
