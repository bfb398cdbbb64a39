/*
 * Supplies NewSuggestSolutionFactory objects for injection: get reads the held Dependencies
 * provider and passes its value to the constructor, building a new object on every call with no
 * caching.
 */
package ru.torbetra.new_suggest.solution;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.new_suggest.contract.NewSuggestSolution;

public final class NewSuggestSolutionFactory_Factory implements Factory<NewSuggestSolutionFactory> {
  private final Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider;

  public NewSuggestSolutionFactory_Factory(
      Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static NewSuggestSolutionFactory_Factory create(
      Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider) {
    return new NewSuggestSolutionFactory_Factory(dependenciesProvider);
  }

  public static NewSuggestSolutionFactory newInstance(
      NewSuggestSolution.UiApi.Dependencies dependencies) {
    return new NewSuggestSolutionFactory(dependencies);
  }

  @Override
  public NewSuggestSolutionFactory get() {
    // The provider is queried at each get, so a provider that returns different values yields
    // factories built on different dependencies.
    return newInstance(dependenciesProvider.get());
  }
}
