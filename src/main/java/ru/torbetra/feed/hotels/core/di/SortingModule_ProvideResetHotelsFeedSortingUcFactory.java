/*
 * Supplies ResetHotelsFeedSortingUc from SortingModule by combining a HotelsFeedInteractor with a
 * GetCurrentHotelOffersSortOrderTypeUc. The create method stores the module and both providers.
 * Each get then resolves the two dependencies, interactor first, and hands them to the static
 * provide method. That static method performs the module call and rejects a null result, so it can
 * also be used where instances are already available.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;

public final class SortingModule_ProvideResetHotelsFeedSortingUcFactory implements Factory<ResetHotelsFeedSortingUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider;

  public SortingModule_ProvideResetHotelsFeedSortingUcFactory(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getCurrentHotelOffersSortOrderTypeUcProvider = getCurrentHotelOffersSortOrderTypeUcProvider;
  }

  @Override
  public ResetHotelsFeedSortingUc get() {
    // Each get triggers fresh provider lookups, so the factory holds no built use case between
    // calls.
    return provideResetHotelsFeedSortingUc(module, interactorProvider.get(), getCurrentHotelOffersSortOrderTypeUcProvider.get());
  }

  public static SortingModule_ProvideResetHotelsFeedSortingUcFactory create(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    return new SortingModule_ProvideResetHotelsFeedSortingUcFactory(module, interactorProvider, getCurrentHotelOffersSortOrderTypeUcProvider);
  }

  public static ResetHotelsFeedSortingUc provideResetHotelsFeedSortingUc(SortingModule module,
      HotelsFeedInteractor interactor,
      GetCurrentHotelOffersSortOrderTypeUc getCurrentHotelOffersSortOrderTypeUc) {
    // A null from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideResetHotelsFeedSortingUc(interactor, getCurrentHotelOffersSortOrderTypeUc));
  }
}
