/*
 * Supplies the Flow of BduiExtraRequestData by handing the screen's solution IO to the provides
 * module and rejecting a null result. It holds only the solution IO provider, and it caches
 * nothing itself.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO;

public final class HotelsSelectionProvidesModule_ProvideBduiSearchParamsFactory implements Factory<Flow<HotelsSelectionSearchParams.BduiExtraRequestData>> {
  private final Provider<HotelsSelectionSolutionIO> solutionIOProvider;

  public HotelsSelectionProvidesModule_ProvideBduiSearchParamsFactory(
      Provider<HotelsSelectionSolutionIO> solutionIOProvider) {
    this.solutionIOProvider = solutionIOProvider;
  }

  @Override
  public Flow<HotelsSelectionSearchParams.BduiExtraRequestData> get() {
    // Reads the solution IO and calls the module again on every get(); the component's DoubleCheck
    // wrapper is what limits this to once.
    return provideBduiSearchParams(solutionIOProvider.get());
  }

  public static HotelsSelectionProvidesModule_ProvideBduiSearchParamsFactory create(
      Provider<HotelsSelectionSolutionIO> solutionIOProvider) {
    return new HotelsSelectionProvidesModule_ProvideBduiSearchParamsFactory(solutionIOProvider);
  }

  public static Flow<HotelsSelectionSearchParams.BduiExtraRequestData> provideBduiSearchParams(
      HotelsSelectionSolutionIO solutionIO) {
    // A null from the module method throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideBduiSearchParams(solutionIO));
  }
}
