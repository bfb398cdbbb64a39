/*
 * Supplies an ApplyHotelOffersSortOrderUc to the Dagger graph by delegating to SortingModule. A
 * caller builds the factory through create with the module and two providers. Each get resolves a
 * HotelsFeedInteractor and a GetCurrentHotelOffersSortOrderTypeUc from those providers and passes
 * both to the static provide method. That static method does the module call and the null check,
 * so it can also be called directly when instances are already at hand.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;

public final class SortingModule_ProvideApplyHotelOffersSortOrderUcFactory implements Factory<ApplyHotelOffersSortOrderUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * Resolved anew on every get, so the binding behind this provider decides whether each built use
   * case gets its own sort-order reader or shares one.
   */
  private final Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider;

  public SortingModule_ProvideApplyHotelOffersSortOrderUcFactory(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getCurrentHotelOffersSortOrderTypeUcProvider = getCurrentHotelOffersSortOrderTypeUcProvider;
  }

  @Override
  public ApplyHotelOffersSortOrderUc get() {
    // Both dependencies are pulled before the module runs, so an exception from either provider
    // leaves get without building a use case.
    return provideApplyHotelOffersSortOrderUc(module, interactorProvider.get(), getCurrentHotelOffersSortOrderTypeUcProvider.get());
  }

  public static SortingModule_ProvideApplyHotelOffersSortOrderUcFactory create(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<GetCurrentHotelOffersSortOrderTypeUc> getCurrentHotelOffersSortOrderTypeUcProvider) {
    return new SortingModule_ProvideApplyHotelOffersSortOrderUcFactory(module, interactorProvider, getCurrentHotelOffersSortOrderTypeUcProvider);
  }

  public static ApplyHotelOffersSortOrderUc provideApplyHotelOffersSortOrderUc(SortingModule module,
      HotelsFeedInteractor interactor,
      GetCurrentHotelOffersSortOrderTypeUc getCurrentHotelOffersSortOrderTypeUc) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(module.provideApplyHotelOffersSortOrderUc(interactor, getCurrentHotelOffersSortOrderTypeUc));
  }
}
