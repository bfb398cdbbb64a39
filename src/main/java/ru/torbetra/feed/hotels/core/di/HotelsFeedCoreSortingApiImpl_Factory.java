/*
 * Builds HotelsFeedCoreSortingApiImpl for Dagger from six providers: a state flow of sorting
 * state, the set of offered sort-order types, and four sort use cases (apply, reset, retry, read
 * the current type). The constructor stores the providers unchanged. get() resolves all six on
 * each call and passes them to newInstance, which invokes the constructor. create and newInstance
 * let wiring code skip building or holding a factory instance.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;
import ru.torbetra.foundation.utils.Either;

public final class HotelsFeedCoreSortingApiImpl_Factory implements Factory<HotelsFeedCoreSortingApiImpl> {
  /**
   * Same nesting as the filters flow: the outer Either holds either an inner Either of
   * HotelsFeedSorting or HotelsFeedError, or a Unit. The factory never inspects it.
   */
  private final Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider;

  /**
   * Passed through unchanged, so any guarantee of at least one element comes from the NonEmptySet
   * type and its binding, not from code here.
   */
  private final Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider;

  private final Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider;

  private final Provider<ResetHotelsFeedSortingUc> resetFeedSortingUcProvider;

  private final Provider<RetryHotelsFeedSortingUc> retryFeedSortingUcProvider;

  /**
   * The only use case here that yields sort information rather than changing it, going by its type
   * name. It is injected alongside the state flow, not derived from it.
   */
  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider;

  public HotelsFeedCoreSortingApiImpl_Factory(
      Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider,
      Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider,
      Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider,
      Provider<ResetHotelsFeedSortingUc> resetFeedSortingUcProvider,
      Provider<RetryHotelsFeedSortingUc> retryFeedSortingUcProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider) {
    this.sortingStateFlowProvider = sortingStateFlowProvider;
    this.availableSortOrdersProvider = availableSortOrdersProvider;
    this.applySortOrderUcProvider = applySortOrderUcProvider;
    this.resetFeedSortingUcProvider = resetFeedSortingUcProvider;
    this.retryFeedSortingUcProvider = retryFeedSortingUcProvider;
    this.getCurrentSortOrderTypeUcProvider = getCurrentSortOrderTypeUcProvider;
  }

  @Override
  public HotelsFeedCoreSortingApiImpl get() {
    // Arguments are evaluated left to right, so the flow provider is queried first and the
    // current-type use case last. A new HotelsFeedCoreSortingApiImpl is built every call.
    return newInstance(sortingStateFlowProvider.get(), availableSortOrdersProvider.get(), applySortOrderUcProvider.get(), resetFeedSortingUcProvider.get(), retryFeedSortingUcProvider.get(), getCurrentSortOrderTypeUcProvider.get());
  }

  public static HotelsFeedCoreSortingApiImpl_Factory create(
      Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> sortingStateFlowProvider,
      Provider<NonEmptySet<HotelOffersSortOrder.Type>> availableSortOrdersProvider,
      Provider<ApplyHotelOffersSortOrderUc> applySortOrderUcProvider,
      Provider<ResetHotelsFeedSortingUc> resetFeedSortingUcProvider,
      Provider<RetryHotelsFeedSortingUc> retryFeedSortingUcProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentSortOrderTypeUcProvider) {
    return new HotelsFeedCoreSortingApiImpl_Factory(sortingStateFlowProvider, availableSortOrdersProvider, applySortOrderUcProvider, resetFeedSortingUcProvider, retryFeedSortingUcProvider, getCurrentSortOrderTypeUcProvider);
  }

  /**
   * Takes resolved dependencies directly and adds no null checks of its own.
   */
  public static HotelsFeedCoreSortingApiImpl newInstance(
      StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> sortingStateFlow,
      NonEmptySet<HotelOffersSortOrder.Type> availableSortOrders, ApplyHotelOffersSortOrderUc applySortOrderUc,
      ResetHotelsFeedSortingUc resetFeedSortingUc, RetryHotelsFeedSortingUc retryFeedSortingUc,
      GetCurrentHotelOffersSortOrderTypeUc getCurrentSortOrderTypeUc) {
    return new HotelsFeedCoreSortingApiImpl(sortingStateFlow, availableSortOrders, applySortOrderUc, resetFeedSortingUc, retryFeedSortingUc, getCurrentSortOrderTypeUc);
  }
}
