/*
 * Supplies GetPagingHotelOffersUc by calling OffersModule with a HotelsFeedInteractor from its
 * provider. Each get() resolves the interactor and asks the module again; no result is kept
 * between calls.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;

public final class OffersModule_ProvideGetPagingHotelOffersUcFactory implements Factory<GetPagingHotelOffersUc> {
  private final OffersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public OffersModule_ProvideGetPagingHotelOffersUcFactory(OffersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPagingHotelOffersUc get() {
    // The interactor is fetched on every call, so whether callers share one interactor depends
    // only on how its provider is scoped.
    return provideGetPagingHotelOffersUc(module, interactorProvider.get());
  }

  public static OffersModule_ProvideGetPagingHotelOffersUcFactory create(OffersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new OffersModule_ProvideGetPagingHotelOffersUcFactory(module, interactorProvider);
  }

  public static GetPagingHotelOffersUc provideGetPagingHotelOffersUc(OffersModule instance,
      HotelsFeedInteractor interactor) {
    // Throws a NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPagingHotelOffersUc(interactor));
  }
}
