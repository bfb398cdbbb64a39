/*
 * Builds a HotelShownOffersLoggingRequestBodyMapper for Dagger from five providers. They supply
 * the search id source, the search params mapper, the current sort order use case, the filters
 * state flow and the ElementMapper. Each get() takes one value from every provider and passes them
 * by position to newInstance, which calls the mapper's constructor. The factory holds only
 * providers and keeps no mapper between calls.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.utils.Either;

public final class HotelShownOffersLoggingRequestBodyMapper_Factory implements Factory<HotelShownOffersLoggingRequestBodyMapper> {
  /**
   * Holds a Dagger provider that wraps a SearchIdProvider, not the SearchIdProvider itself. get()
   * unwraps it once for each mapper it builds.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelsSearchParamsMapper> searchParamsMapperProvider;

  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider;

  /**
   * Dagger matches bindings by their full generic type. This provider's StateFlow, with its Either
   * nested inside another Either, must therefore match a bound type exactly, down to every type
   * argument.
   */
  private final Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider;

  private final Provider<ElementMapper> elementMapperProvider;

  public HotelShownOffersLoggingRequestBodyMapper_Factory(Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelsSearchParamsMapper> searchParamsMapperProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider,
      Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider,
      Provider<ElementMapper> elementMapperProvider) {
    // The constructor only stores the providers. It calls none of them, so building the factory
    // creates no dependency.
    this.searchIdProvider = searchIdProvider;
    this.searchParamsMapperProvider = searchParamsMapperProvider;
    this.getCurrentHotelOffersSortOrderTypeUcProvider = getCurrentHotelOffersSortOrderTypeUcProvider;
    this.filtersStateFlowProvider = filtersStateFlowProvider;
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public HotelShownOffersLoggingRequestBodyMapper get() {
    // Calls the five providers once each, from left to right. Any provider that creates new
    // instances gives fresh dependencies to every mapper built here.
    return newInstance(searchIdProvider.get(), searchParamsMapperProvider.get(), getCurrentHotelOffersSortOrderTypeUcProvider.get(), filtersStateFlowProvider.get(), elementMapperProvider.get());
  }

  public static HotelShownOffersLoggingRequestBodyMapper_Factory create(
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelsSearchParamsMapper> searchParamsMapperProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider,
      Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider,
      Provider<ElementMapper> elementMapperProvider) {
    // Returns a new factory each time, since this factory keeps providers and cannot share a
    // single instance.
    return new HotelShownOffersLoggingRequestBodyMapper_Factory(searchIdProvider, searchParamsMapperProvider, getCurrentHotelOffersSortOrderTypeUcProvider, filtersStateFlowProvider, elementMapperProvider);
  }

  public static HotelShownOffersLoggingRequestBodyMapper newInstance(
      SearchIdProvider searchIdProvider, HotelsSearchParamsMapper searchParamsMapper,
      GetCurrentHotelOffersSortOrderTypeUc getCurrentHotelOffersSortOrderTypeUc,
      StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> filtersStateFlow,
      ElementMapper elementMapper) {
    // get() calls this, but code can also call it directly with dependencies already made,
    // skipping the providers.
    return new HotelShownOffersLoggingRequestBodyMapper(searchIdProvider, searchParamsMapper, getCurrentHotelOffersSortOrderTypeUc, filtersStateFlow, elementMapper);
  }
}
