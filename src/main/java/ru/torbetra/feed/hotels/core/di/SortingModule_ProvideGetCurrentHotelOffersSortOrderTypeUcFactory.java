/*
 * Builds GetCurrentHotelOffersSortOrderTypeUc through SortingModule, which needs only a
 * HotelsFeedInteractor. The create method wraps the module and the interactor provider, and get
 * resolves the interactor and forwards it to the static provide method. That method calls the
 * module and checks the result. The apply-sort-order and reset-sorting factories in this package
 * take this use case through a provider, so it is resolved inside their get calls.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;

public final class SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory implements Factory<GetCurrentHotelOffersSortOrderTypeUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCurrentHotelOffersSortOrderTypeUc get() {
    // The interactor is fetched on each get and is not cached by this factory.
    return provideGetCurrentHotelOffersSortOrderTypeUc(module, interactorProvider.get());
  }

  public static SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory create(
      SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    return new SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory(module, interactorProvider);
  }

  public static GetCurrentHotelOffersSortOrderTypeUc provideGetCurrentHotelOffersSortOrderTypeUc(
      SortingModule module, HotelsFeedInteractor interactor) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetCurrentHotelOffersSortOrderTypeUc(interactor));
  }
}
