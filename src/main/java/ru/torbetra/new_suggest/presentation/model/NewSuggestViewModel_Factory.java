/*
 * Builds NewSuggestViewModel objects for Dagger. Each get() asks the four stored providers for
 * their current values and passes them to newInstance(), which calls the view model constructor.
 * newInstance() can also be called directly with ready objects, skipping the providers. The
 * factory holds only the providers and keeps no other state between calls.
 */
package ru.torbetra.new_suggest.presentation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput;
import ru.torbetra.new_suggest.presentation.model.store.NewSuggestStoreFactory;
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestViewStateMapper;

public final class NewSuggestViewModel_Factory implements Factory<NewSuggestViewModel> {
  /**
   * Supplies the callback that receives NewSuggestSolutionOutput values; Function1 returning Unit
   * is how a Kotlin one-argument function with no result appears from Java.
   */
  private final Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider;

  private final Provider<NewSuggestViewStateMapper> viewStateMapperProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  private final Provider<NewSuggestStoreFactory> storeFactoryProvider;

  public NewSuggestViewModel_Factory(
      Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider,
      Provider<NewSuggestViewStateMapper> viewStateMapperProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<NewSuggestStoreFactory> storeFactoryProvider) {
    this.outputHandlerProvider = outputHandlerProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public NewSuggestViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Each call builds a new view model, even when the providers return shared objects.
    return newInstance(outputHandlerProvider.get(), viewStateMapperProvider.get(), systemTimeProvider.get(), storeFactoryProvider.get());
  }

  public static NewSuggestViewModel_Factory create(
      Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider,
      Provider<NewSuggestViewStateMapper> viewStateMapperProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<NewSuggestStoreFactory> storeFactoryProvider) {
    return new NewSuggestViewModel_Factory(outputHandlerProvider, viewStateMapperProvider, systemTimeProvider, storeFactoryProvider);
  }

  public static NewSuggestViewModel newInstance(
      Function1<NewSuggestSolutionOutput, Unit> outputHandler,
      NewSuggestViewStateMapper viewStateMapper, SystemTimeProvider systemTimeProvider,
      NewSuggestStoreFactory storeFactory) {
    return new NewSuggestViewModel(outputHandler, viewStateMapper, systemTimeProvider, storeFactory);
  }
}
