/*
 * Builds the combined TransportSelectionReducer from a domain reducer, a UI reducer and a
 * TransportSelectionConfig. The two reducer inputs have the types produced by the dependency-free
 * reducer factories in this package. get() resolves the three providers in declaration order and
 * constructs a new combined reducer on each call.
 */
package ru.torbetra.transport_selection.presentation.reducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.transport_selection.contract.TransportSelectionConfig;

public final class TransportSelectionReducer_Factory implements Factory<TransportSelectionReducer> {
  private final Provider<TransportSelectionDomainReducer> domainReducerProvider;

  private final Provider<TransportSelectionUiReducer> uiReducerProvider;

  private final Provider<TransportSelectionConfig> configProvider;

  public TransportSelectionReducer_Factory(
      Provider<TransportSelectionDomainReducer> domainReducerProvider,
      Provider<TransportSelectionUiReducer> uiReducerProvider,
      Provider<TransportSelectionConfig> configProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportSelectionReducer get() {
    // Whether the inner reducers are also new depends on the injected providers. For example, if
    // the domain reducer provider wraps TransportSelectionDomainReducer_Factory, every get() here
    // also creates a new domain reducer.
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get(), configProvider.get());
  }

  public static TransportSelectionReducer_Factory create(
      Provider<TransportSelectionDomainReducer> domainReducerProvider,
      Provider<TransportSelectionUiReducer> uiReducerProvider,
      Provider<TransportSelectionConfig> configProvider) {
    return new TransportSelectionReducer_Factory(domainReducerProvider, uiReducerProvider, configProvider);
  }

  public static TransportSelectionReducer newInstance(
      TransportSelectionDomainReducer domainReducer, TransportSelectionUiReducer uiReducer,
      TransportSelectionConfig config) {
    return new TransportSelectionReducer(domainReducer, uiReducer, config);
  }
}
