/*
 * Supplies NewSuggestViewStateMapper objects built around a SuggestAviaRecentSearchMapper. get()
 * reads that mapper from its provider and passes it to newInstance(), which calls the view state
 * mapper constructor.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewSuggestViewStateMapper_Factory implements Factory<NewSuggestViewStateMapper> {
  /**
   * The view state mapper's only dependency. The recent search mapper's own factory in this
   * package asks in turn for a dates formatter and a price formatter.
   */
  private final Provider<SuggestAviaRecentSearchMapper> recentSearchMapperProvider;

  public NewSuggestViewStateMapper_Factory(
      Provider<SuggestAviaRecentSearchMapper> recentSearchMapperProvider) {
    this.recentSearchMapperProvider = recentSearchMapperProvider;
  }

  @Override
  public NewSuggestViewStateMapper get() {
    return newInstance(recentSearchMapperProvider.get());
  }

  public static NewSuggestViewStateMapper_Factory create(
      Provider<SuggestAviaRecentSearchMapper> recentSearchMapperProvider) {
    return new NewSuggestViewStateMapper_Factory(recentSearchMapperProvider);
  }

  public static NewSuggestViewStateMapper newInstance(
      SuggestAviaRecentSearchMapper recentSearchMapper) {
    return new NewSuggestViewStateMapper(recentSearchMapper);
  }
}
