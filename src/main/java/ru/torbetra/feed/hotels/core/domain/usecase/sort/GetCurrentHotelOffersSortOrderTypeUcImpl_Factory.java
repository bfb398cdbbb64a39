/*
 * Builds GetCurrentHotelOffersSortOrderTypeUcImpl for Dagger from a single Flow dependency
 * supplied through a provider. get() resolves the flow and passes it to newInstance, which calls
 * the constructor.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.foundation.utils.Either;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link GetCurrentHotelOffersSortOrderTypeUcImpl}
 * with {@code @Inject} constructors.
 */
public final class GetCurrentHotelOffersSortOrderTypeUcImpl_Factory implements Factory<GetCurrentHotelOffersSortOrderTypeUcImpl> {
  /**
   * The element type nests Either<HotelsFeedSorting, HotelsFeedError> inside an outer Either
   * paired with Unit. The ? extends wildcard lets a flow of any matching Either subtype satisfy
   * this binding.
   */
  private final Provider<Flow<? extends Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingProvider;

  public GetCurrentHotelOffersSortOrderTypeUcImpl_Factory(
      Provider<Flow<? extends Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingProvider) {
    this.sortingProvider = sortingProvider;
  }

  @Override
  public GetCurrentHotelOffersSortOrderTypeUcImpl get() {
    // The flow object is only passed to the constructor; nothing here collects it or subscribes to
    // it.
    return newInstance(sortingProvider.get());
  }

  public static GetCurrentHotelOffersSortOrderTypeUcImpl_Factory create(
      Provider<Flow<? extends Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingProvider) {
    return new GetCurrentHotelOffersSortOrderTypeUcImpl_Factory(sortingProvider);
  }

  public static GetCurrentHotelOffersSortOrderTypeUcImpl newInstance(
      Flow<? extends Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> sorting) {
    return new GetCurrentHotelOffersSortOrderTypeUcImpl(sorting);
  }
}
