/*
 * Creates TransportSelectionStoreFactory objects, which bring together the reducer, the command
 * handler and the screen analytics handler. The view model factory in turn takes a store factory
 * as one of its inputs. Each get() resolves the three providers in order (reducer, command
 * handler, analytics handler) and passes them to newInstance. Each of those upstream types has its
 * own factory that builds a new object per request. So when the providers wrap those factories
 * directly, every store factory receives its own reducer, command handler and analytics handler.
 */
package ru.torbetra.transport_selection.presentation.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.transport_selection.presentation.analytics.TransportSelectionScreenAnalyticsHandler;
import ru.torbetra.transport_selection.presentation.handler.TransportSelectionCommandHandler;
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionReducer;

public final class TransportSelectionStoreFactory_Factory implements Factory<TransportSelectionStoreFactory> {
  private final Provider<TransportSelectionReducer> reducerProvider;

  private final Provider<TransportSelectionCommandHandler> commandHandlerProvider;

  private final Provider<TransportSelectionScreenAnalyticsHandler> analyticsHandlerProvider;

  public TransportSelectionStoreFactory_Factory(Provider<TransportSelectionReducer> reducerProvider,
      Provider<TransportSelectionCommandHandler> commandHandlerProvider,
      Provider<TransportSelectionScreenAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public TransportSelectionStoreFactory get() {
    // Nothing is cached here, so calling get() twice gives two distinct store factories.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static TransportSelectionStoreFactory_Factory create(
      Provider<TransportSelectionReducer> reducerProvider,
      Provider<TransportSelectionCommandHandler> commandHandlerProvider,
      Provider<TransportSelectionScreenAnalyticsHandler> analyticsHandlerProvider) {
    return new TransportSelectionStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  public static TransportSelectionStoreFactory newInstance(TransportSelectionReducer reducer,
      TransportSelectionCommandHandler commandHandler,
      TransportSelectionScreenAnalyticsHandler analyticsHandler) {
    // The three collaborators are passed by position and must stay in the constructor's order.
    return new TransportSelectionStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
