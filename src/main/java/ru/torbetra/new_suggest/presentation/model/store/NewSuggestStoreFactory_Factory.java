/*
 * Supplies NewSuggestStoreFactory objects to Dagger, wiring a reducer, a command handler and an
 * analytics handler into each one. At every get() call the three providers are read left to right,
 * and their results go to newInstance(), which calls the store factory constructor. Callers that
 * already hold the three objects can call newInstance() directly.
 */
package ru.torbetra.new_suggest.presentation.model.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.new_suggest.analytics.SuggestAnalyticsHandler;
import ru.torbetra.new_suggest.presentation.model.handler.NewSuggestCommandHandler;
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestReducer;

public final class NewSuggestStoreFactory_Factory implements Factory<NewSuggestStoreFactory> {
  private final Provider<NewSuggestReducer> reducerProvider;

  private final Provider<NewSuggestCommandHandler> commandHandlerProvider;

  private final Provider<SuggestAnalyticsHandler> analyticsHandlerProvider;

  public NewSuggestStoreFactory_Factory(Provider<NewSuggestReducer> reducerProvider,
      Provider<NewSuggestCommandHandler> commandHandlerProvider,
      Provider<SuggestAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public NewSuggestStoreFactory get() {
    // Each call constructs a new NewSuggestStoreFactory. Separate instances can still share the
    // reducer or the handlers if the providers return the same objects.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static NewSuggestStoreFactory_Factory create(
      Provider<NewSuggestReducer> reducerProvider,
      Provider<NewSuggestCommandHandler> commandHandlerProvider,
      Provider<SuggestAnalyticsHandler> analyticsHandlerProvider) {
    return new NewSuggestStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  public static NewSuggestStoreFactory newInstance(NewSuggestReducer reducer,
      NewSuggestCommandHandler commandHandler, SuggestAnalyticsHandler analyticsHandler) {
    return new NewSuggestStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
