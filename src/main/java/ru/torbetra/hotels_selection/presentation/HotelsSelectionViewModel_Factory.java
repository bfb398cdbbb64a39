/*
 * Creates HotelsSelectionViewModel instances for Dagger by calling the constructor directly with
 * an interactor, a state builder, the solution IO, analytics and the config. get() resolves all
 * five providers on every call, so each call yields a new view model built from whatever the
 * providers return at that moment. The factory keeps no view model. The static newInstance builds
 * one from ready values in the same argument order, and create wraps providers into a factory.
 */
package ru.torbetra.hotels_selection.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.hotels_selection.analytics.HotelsSelectionAnalytics;
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO;
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionViewModel_Factory implements Factory<HotelsSelectionViewModel> {
  // The five providers map by position onto the view model constructor's parameters. Adding or
  // reordering a constructor parameter means changing the fields, both parameter lists, and the
  // calls in get() and newInstance together.
  private final Provider<HotelsSelectionInteractor> hotelsSelectionInteractorProvider;

  private final Provider<HotelsSelectionStateBuilder> stateBuilderProvider;

  private final Provider<HotelsSelectionSolutionIO> solutionIOProvider;

  private final Provider<HotelsSelectionAnalytics> analyticsProvider;

  private final Provider<HotelsSelectionConfig> configProvider;

  public HotelsSelectionViewModel_Factory(
      Provider<HotelsSelectionInteractor> hotelsSelectionInteractorProvider,
      Provider<HotelsSelectionStateBuilder> stateBuilderProvider,
      Provider<HotelsSelectionSolutionIO> solutionIOProvider,
      Provider<HotelsSelectionAnalytics> analyticsProvider,
      Provider<HotelsSelectionConfig> configProvider) {
    this.hotelsSelectionInteractorProvider = hotelsSelectionInteractorProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelsSelectionViewModel get() {
    return newInstance(hotelsSelectionInteractorProvider.get(), stateBuilderProvider.get(), solutionIOProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  public static HotelsSelectionViewModel_Factory create(
      Provider<HotelsSelectionInteractor> hotelsSelectionInteractorProvider,
      Provider<HotelsSelectionStateBuilder> stateBuilderProvider,
      Provider<HotelsSelectionSolutionIO> solutionIOProvider,
      Provider<HotelsSelectionAnalytics> analyticsProvider,
      Provider<HotelsSelectionConfig> configProvider) {
    return new HotelsSelectionViewModel_Factory(hotelsSelectionInteractorProvider, stateBuilderProvider, solutionIOProvider, analyticsProvider, configProvider);
  }

  public static HotelsSelectionViewModel newInstance(
      HotelsSelectionInteractor hotelsSelectionInteractor,
      HotelsSelectionStateBuilder stateBuilder, HotelsSelectionSolutionIO solutionIO,
      HotelsSelectionAnalytics analytics, HotelsSelectionConfig config) {
    // No null checks are made here; the constructor receives exactly what the providers returned.
    return new HotelsSelectionViewModel(hotelsSelectionInteractor, stateBuilder, solutionIO, analytics, config);
  }
}
