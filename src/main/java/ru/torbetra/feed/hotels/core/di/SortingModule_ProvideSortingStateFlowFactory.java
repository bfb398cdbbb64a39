/*
 * Exposes the hotels feed sorting state as a StateFlow taken from SortingModule. Each value is an
 * outer Either whose first side holds an inner Either of HotelsFeedSorting or HotelsFeedError, and
 * whose other side is Unit. The get method resolves the HotelsFeedInteractor and passes it through
 * the static provide method to the module.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.foundation.utils.Either;

public final class SortingModule_ProvideSortingStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SortingModule_ProvideSortingStateFlowFactory(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> get() {
    // The flow comes from the module on each get, so whether repeated calls return the same flow
    // depends on the module and the interactor.
    return provideSortingStateFlow(module, interactorProvider.get());
  }

  public static SortingModule_ProvideSortingStateFlowFactory create(SortingModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new SortingModule_ProvideSortingStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> provideSortingStateFlow(
      SortingModule module, HotelsFeedInteractor interactor) {
    // A null flow from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSortingStateFlow(interactor));
  }
}
