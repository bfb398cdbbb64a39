/*
 * Assembles HotelsFeedStateMapper from seven collaborating mappers, covering filters, sort order,
 * the search summary, the filtered summary, the geo center, hotel elements and page keys. The
 * factory keeps one provider per collaborator and turns them into objects only inside get(). get()
 * hands those objects to newInstance, which passes them on to the mapper's constructor. create()
 * and the public constructor are two equivalent ways to build the factory. newInstance lets
 * callers that already hold the seven objects skip the providers.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper;

public final class HotelsFeedStateMapper_Factory implements Factory<HotelsFeedStateMapper> {
  private final Provider<HotelFiltersMapper> filteringMapperProvider;

  private final Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider;

  /**
   * Feeds the search summary step. The filtered summary uses a separate mapper type, held in the
   * next field.
   */
  private final Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider;

  private final Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider;

  private final Provider<GeoCenterMapper> geoCenterMapperProvider;

  private final Provider<HotelElementMapper> hotelElementMapperProvider;

  private final Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider;

  public HotelsFeedStateMapper_Factory(Provider<HotelFiltersMapper> filteringMapperProvider,
      Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterMapper> geoCenterMapperProvider,
      Provider<HotelElementMapper> hotelElementMapperProvider,
      Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider) {
    // Providers are stored without null checks, so a null one is noticed only when get()
    // dereferences it.
    this.filteringMapperProvider = filteringMapperProvider;
    this.sortOrderMapperProvider = sortOrderMapperProvider;
    this.searchSummaryMapperProvider = searchSummaryMapperProvider;
    this.filteredSummaryMapperProvider = filteredSummaryMapperProvider;
    this.geoCenterMapperProvider = geoCenterMapperProvider;
    this.hotelElementMapperProvider = hotelElementMapperProvider;
    this.pageKeyMapperProvider = pageKeyMapperProvider;
  }

  @Override
  public HotelsFeedStateMapper get() {
    // Resolves the seven providers left to right, in the same order as the constructor parameters.
    // Each call asks every provider again and yields a new HotelsFeedStateMapper.
    return newInstance(filteringMapperProvider.get(), sortOrderMapperProvider.get(), searchSummaryMapperProvider.get(), filteredSummaryMapperProvider.get(), geoCenterMapperProvider.get(), hotelElementMapperProvider.get(), pageKeyMapperProvider.get());
  }

  public static HotelsFeedStateMapper_Factory create(
      Provider<HotelFiltersMapper> filteringMapperProvider,
      Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterMapper> geoCenterMapperProvider,
      Provider<HotelElementMapper> hotelElementMapperProvider,
      Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider) {
    return new HotelsFeedStateMapper_Factory(filteringMapperProvider, sortOrderMapperProvider, searchSummaryMapperProvider, filteredSummaryMapperProvider, geoCenterMapperProvider, hotelElementMapperProvider, pageKeyMapperProvider);
  }

  /**
   * Arguments pass through positionally, so their order must stay aligned with the
   * HotelsFeedStateMapper constructor.
   */
  public static HotelsFeedStateMapper newInstance(HotelFiltersMapper filteringMapper,
      HotelOffersSortOrderMapper sortOrderMapper,
      HotelsFeedSearchSummaryMapper searchSummaryMapper,
      HotelsFeedFiltersSummaryMapper filteredSummaryMapper, GeoCenterMapper geoCenterMapper,
      HotelElementMapper hotelElementMapper, HotelOffersPageKeyMapper pageKeyMapper) {
    return new HotelsFeedStateMapper(filteringMapper, sortOrderMapper, searchSummaryMapper, filteredSummaryMapper, geoCenterMapper, hotelElementMapper, pageKeyMapper);
  }
}
