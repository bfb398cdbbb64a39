/*
 * Hands SortingModule's set of available HotelOffersSortOrder types to the Dagger graph. Both get
 * and the static provide method end in module.provideAvailableSortOrders, which takes no
 * dependencies.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;

public final class SortingModule_ProvideAvailableSortOrdersFactory implements Factory<NonEmptySet<HotelOffersSortOrder.Type>> {
  private final SortingModule module;

  public SortingModule_ProvideAvailableSortOrdersFactory(SortingModule module) {
    this.module = module;
  }

  @Override
  public NonEmptySet<HotelOffersSortOrder.Type> get() {
    return provideAvailableSortOrders(module);
  }

  public static SortingModule_ProvideAvailableSortOrdersFactory create(SortingModule module) {
    return new SortingModule_ProvideAvailableSortOrdersFactory(module);
  }

  public static NonEmptySet<HotelOffersSortOrder.Type> provideAvailableSortOrders(SortingModule module) {
    // A null return from the module becomes a NullPointerException here rather than being passed
    // on as a NonEmptySet.
    return Preconditions.checkNotNullFromProvides(module.provideAvailableSortOrders());
  }
}
