/*
 * Exposes the hotels feed filters summary as a StateFlow obtained from SummaryModule. Each value
 * is an Either whose first side is an Either of HotelsFeedFiltersSummary or HotelsFeedError, and
 * whose other side is Unit. The create method pairs the module with a HotelsFeedInteractor
 * provider. The get method resolves the interactor and routes it through the static provide
 * method, which calls the module and checks that the flow is non-null. The search summary factory
 * alongside follows the same path with a different summary type.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary;
import ru.torbetra.foundation.utils.Either;

public final class SummaryModule_ProvideFilteringSummaryStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> {
  private final SummaryModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SummaryModule_ProvideFilteringSummaryStateFlowFactory(SummaryModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> get() {
    return provideFilteringSummaryStateFlow(module, interactorProvider.get());
  }

  public static SummaryModule_ProvideFilteringSummaryStateFlowFactory create(SummaryModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new SummaryModule_ProvideFilteringSummaryStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> provideFilteringSummaryStateFlow(
      SummaryModule module, HotelsFeedInteractor interactor) {
    // A null flow from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFilteringSummaryStateFlow(interactor));
  }
}
