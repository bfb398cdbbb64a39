/*
 * Exposes the hotels feed search summary as a StateFlow from SummaryModule. Each value is an
 * Either whose first side is itself an Either of HotelsFeedSearchSummary or HotelsFeedError, and
 * whose other side is Unit. The create method takes the module and a HotelsFeedInteractor
 * provider. The get method resolves the interactor and forwards it to the static provide method.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary;
import ru.torbetra.foundation.utils.Either;

public final class SummaryModule_ProvideSearchSummaryStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> {
  private final SummaryModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SummaryModule_ProvideSearchSummaryStateFlowFactory(SummaryModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> get() {
    // The interactor is looked up on each get call, so this factory keeps no flow of its own.
    return provideSearchSummaryStateFlow(module, interactorProvider.get());
  }

  public static SummaryModule_ProvideSearchSummaryStateFlowFactory create(SummaryModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new SummaryModule_ProvideSearchSummaryStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> provideSearchSummaryStateFlow(
      SummaryModule module, HotelsFeedInteractor interactor) {
    // Rejects a null flow with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSearchSummaryStateFlow(interactor));
  }
}
