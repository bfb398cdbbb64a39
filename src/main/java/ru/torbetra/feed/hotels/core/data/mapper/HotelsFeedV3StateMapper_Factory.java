/*
 * Assembles HotelsFeedV3StateMapper from seven V3 collaborators: a filters mapper from the
 * filter.v3 package, plus sort order, search summary, filtered summary, geo center, hotel element
 * and page key mappers. It has the same shape as the non-V3 state mapper factory, but every
 * dependency is the V3 type. The providers are held from construction and resolved only in get(),
 * which forwards the results through newInstance to the constructor.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelFiltersV3Mapper;

public final class HotelsFeedV3StateMapper_Factory implements Factory<HotelsFeedV3StateMapper> {
  private final Provider<HotelFiltersV3Mapper> filteringMapperProvider;

  private final Provider<HotelOffersV3SortOrderMapper> sortOrderMapperProvider;

  /**
   * Holds the V3 search summary type, which is a different class from the
   * HotelsFeedSearchSummaryMapper used by the non-V3 state mapper factory.
   */
  private final Provider<HotelsFeedSearchV3SummaryMapper> searchSummaryMapperProvider;

  /**
   * Filtered summary mapper, whose own factory builds it from a PriceMapper.
   */
  private final Provider<HotelsFeedFiltersV3SummaryMapper> filteredSummaryMapperProvider;

  private final Provider<GeoCenterV3Mapper> geoCenterMapperProvider;

  private final Provider<HotelElementV3Mapper> hotelElementMapperProvider;

  private final Provider<HotelOffersV3PageKeyMapper> pageKeyMapperProvider;

  public HotelsFeedV3StateMapper_Factory(Provider<HotelFiltersV3Mapper> filteringMapperProvider,
      Provider<HotelOffersV3SortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchV3SummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersV3SummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterV3Mapper> geoCenterMapperProvider,
      Provider<HotelElementV3Mapper> hotelElementMapperProvider,
      Provider<HotelOffersV3PageKeyMapper> pageKeyMapperProvider) {
    // Providers are stored without null checks, so a null provider fails only later, when get()
    // calls it.
    this.filteringMapperProvider = filteringMapperProvider;
    this.sortOrderMapperProvider = sortOrderMapperProvider;
    this.searchSummaryMapperProvider = searchSummaryMapperProvider;
    this.filteredSummaryMapperProvider = filteredSummaryMapperProvider;
    this.geoCenterMapperProvider = geoCenterMapperProvider;
    this.hotelElementMapperProvider = hotelElementMapperProvider;
    this.pageKeyMapperProvider = pageKeyMapperProvider;
  }

  @Override
  public HotelsFeedV3StateMapper get() {
    // Each call asks all seven providers again, left to right, and returns a new mapper. Nothing
    // is cached between calls.
    return newInstance(filteringMapperProvider.get(), sortOrderMapperProvider.get(), searchSummaryMapperProvider.get(), filteredSummaryMapperProvider.get(), geoCenterMapperProvider.get(), hotelElementMapperProvider.get(), pageKeyMapperProvider.get());
  }

  public static HotelsFeedV3StateMapper_Factory create(
      Provider<HotelFiltersV3Mapper> filteringMapperProvider,
      Provider<HotelOffersV3SortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchV3SummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersV3SummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterV3Mapper> geoCenterMapperProvider,
      Provider<HotelElementV3Mapper> hotelElementMapperProvider,
      Provider<HotelOffersV3PageKeyMapper> pageKeyMapperProvider) {
    return new HotelsFeedV3StateMapper_Factory(filteringMapperProvider, sortOrderMapperProvider, searchSummaryMapperProvider, filteredSummaryMapperProvider, geoCenterMapperProvider, hotelElementMapperProvider, pageKeyMapperProvider);
  }

  /**
   * Parameters are passed positionally to the HotelsFeedV3StateMapper constructor, so their order
   * must stay aligned with it.
   */
  public static HotelsFeedV3StateMapper newInstance(HotelFiltersV3Mapper filteringMapper,
      HotelOffersV3SortOrderMapper sortOrderMapper,
      HotelsFeedSearchV3SummaryMapper searchSummaryMapper,
      HotelsFeedFiltersV3SummaryMapper filteredSummaryMapper, GeoCenterV3Mapper geoCenterMapper,
      HotelElementV3Mapper hotelElementMapper, HotelOffersV3PageKeyMapper pageKeyMapper) {
    return new HotelsFeedV3StateMapper(filteringMapper, sortOrderMapper, searchSummaryMapper, filteredSummaryMapper, geoCenterMapper, hotelElementMapper, pageKeyMapper);
  }
}
