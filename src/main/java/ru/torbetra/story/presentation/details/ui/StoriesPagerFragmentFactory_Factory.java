/*
 * Builds StoriesPagerFragmentFactory objects and hands them the NewSuggestSolutionFactory as a
 * Lazy instead of a resolved instance.
 */
package ru.torbetra.story.presentation.details.ui;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.new_suggest.solution.NewSuggestSolutionFactory;

public final class StoriesPagerFragmentFactory_Factory implements Factory<StoriesPagerFragmentFactory> {
  private final Provider<NewSuggestSolutionFactory> newSuggestSolutionFactoryProvider;

  public StoriesPagerFragmentFactory_Factory(
      Provider<NewSuggestSolutionFactory> newSuggestSolutionFactoryProvider) {
    this.newSuggestSolutionFactoryProvider = newSuggestSolutionFactoryProvider;
  }

  @Override
  public StoriesPagerFragmentFactory get() {
    // DoubleCheck.lazy defers the provider call until the fragment factory first calls get on the
    // Lazy, then returns that same value on later calls. A new Lazy is made per get here, so two
    // fragment factories each resolve their own value unless the provider itself is scoped.
    return newInstance(DoubleCheck.lazy(newSuggestSolutionFactoryProvider));
  }

  public static StoriesPagerFragmentFactory_Factory create(
      Provider<NewSuggestSolutionFactory> newSuggestSolutionFactoryProvider) {
    return new StoriesPagerFragmentFactory_Factory(newSuggestSolutionFactoryProvider);
  }

  public static StoriesPagerFragmentFactory newInstance(
      Lazy<NewSuggestSolutionFactory> newSuggestSolutionFactory) {
    return new StoriesPagerFragmentFactory(newSuggestSolutionFactory);
  }
}
