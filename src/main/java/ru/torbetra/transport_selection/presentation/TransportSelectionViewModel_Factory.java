/*
 * Builds TransportSelectionViewModel instances from four dependencies: the solution IO, a view
 * state builder, an A/B campaigns manager and a store factory. The constructor only stores
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider in
 * a fixed order and passes them to newInstance. Callers that already hold the four objects can
 * call newInstance directly and skip the providers.
 */
package ru.torbetra.transport_selection.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionIO;
import ru.torbetra.transport_selection.presentation.builder.TransportSelectionViewStateBuilder;
import ru.torbetra.transport_selection.presentation.store.TransportSelectionStoreFactory;

public final class TransportSelectionViewModel_Factory implements Factory<TransportSelectionViewModel> {
  /**
   * All four provider fields are final and set once. They must be non-null, because get()
   * dereferences each one without a check.
   */
  private final Provider<TransportSelectionSolutionIO> solutionIOProvider;

  private final Provider<TransportSelectionViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<TransportSelectionStoreFactory> storeFactoryProvider;

  public TransportSelectionViewModel_Factory(
      Provider<TransportSelectionSolutionIO> solutionIOProvider,
      Provider<TransportSelectionViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TransportSelectionStoreFactory> storeFactoryProvider) {
    this.solutionIOProvider = solutionIOProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public TransportSelectionViewModel get() {
    // Each call constructs a new view model. Java evaluates the arguments left to right, so the
    // solution IO provider is consulted first and the store factory provider last.
    return newInstance(solutionIOProvider.get(), viewStateBuilderProvider.get(), abCampaignsManagerProvider.get(), storeFactoryProvider.get());
  }

  public static TransportSelectionViewModel_Factory create(
      Provider<TransportSelectionSolutionIO> solutionIOProvider,
      Provider<TransportSelectionViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TransportSelectionStoreFactory> storeFactoryProvider) {
    return new TransportSelectionViewModel_Factory(solutionIOProvider, viewStateBuilderProvider, abCampaignsManagerProvider, storeFactoryProvider);
  }

  public static TransportSelectionViewModel newInstance(TransportSelectionSolutionIO solutionIO,
      TransportSelectionViewStateBuilder viewStateBuilder,
      SolutionAbCampaignsManager abCampaignsManager, TransportSelectionStoreFactory storeFactory) {
    // The arguments go straight to the constructor in the same order, with no null checks at this
    // point.
    return new TransportSelectionViewModel(solutionIO, viewStateBuilder, abCampaignsManager, storeFactory);
  }
}
