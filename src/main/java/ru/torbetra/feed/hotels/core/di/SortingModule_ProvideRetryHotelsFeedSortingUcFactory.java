/*
 * Builds RetryHotelsFeedSortingUc from SortingModule using a HotelsFeedInteractor. The create
 * method stores the module and the provider, and get resolves the interactor and forwards it to
 * the static provide method. That method calls the module and refuses a null result.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;

public final class SortingModule_ProvideRetryHotelsFeedSortingUcFactory implements Factory<RetryHotelsFeedSortingUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SortingModule_ProvideRetryHotelsFeedSortingUcFactory(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RetryHotelsFeedSortingUc get() {
    // The interactor is taken from its provider only when get runs, so the factory can be
    // constructed before any interactor has been built.
    return provideRetryHotelsFeedSortingUc(module, interactorProvider.get());
  }

  public static SortingModule_ProvideRetryHotelsFeedSortingUcFactory create(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new SortingModule_ProvideRetryHotelsFeedSortingUcFactory(module, interactorProvider);
  }

  public static RetryHotelsFeedSortingUc provideRetryHotelsFeedSortingUc(SortingModule module,
      HotelsFeedInteractor interactor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRetryHotelsFeedSortingUc(interactor));
  }
}
