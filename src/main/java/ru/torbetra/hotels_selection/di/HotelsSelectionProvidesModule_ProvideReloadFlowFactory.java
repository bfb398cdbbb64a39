/*
 * Exposes the reload-selection flow for Dagger: on each get() it fetches a
 * HotelsSelectionSolutionIO and asks the module's provideReloadFlow to derive a Flow of
 * HotelsSelectionInput.ReloadSelection from it. The result's type matches the reloadSelection
 * dependency of the interactor factory, so the graph can feed this flow into the interactor. A
 * null flow from the module throws rather than being injected.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.hotels_selection.contract.HotelsSelectionInput;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionProvidesModule_ProvideReloadFlowFactory implements Factory<Flow<HotelsSelectionInput.ReloadSelection>> {
  private final Provider<HotelsSelectionSolutionIO> solutionIOProvider;

  public HotelsSelectionProvidesModule_ProvideReloadFlowFactory(
      Provider<HotelsSelectionSolutionIO> solutionIOProvider) {
    this.solutionIOProvider = solutionIOProvider;
  }

  @Override
  public Flow<HotelsSelectionInput.ReloadSelection> get() {
    return provideReloadFlow(solutionIOProvider.get());
  }

  public static HotelsSelectionProvidesModule_ProvideReloadFlowFactory create(
      Provider<HotelsSelectionSolutionIO> solutionIOProvider) {
    return new HotelsSelectionProvidesModule_ProvideReloadFlowFactory(solutionIOProvider);
  }

  public static Flow<HotelsSelectionInput.ReloadSelection> provideReloadFlow(HotelsSelectionSolutionIO solutionIO) {
    // The solution IO is passed through unchanged, and the module alone decides how the flow is
    // derived from it.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideReloadFlow(solutionIO));
  }
}
