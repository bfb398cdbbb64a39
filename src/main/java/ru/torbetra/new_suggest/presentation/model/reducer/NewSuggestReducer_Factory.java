/*
 * Builds NewSuggestReducer objects from a domain reducer, a UI reducer and a NewSuggestConfig. The
 * three providers are read at each get() call, in that order, and newInstance() passes the results
 * straight to the reducer constructor.
 */
package ru.torbetra.new_suggest.presentation.model.reducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.new_suggest.domain.model.NewSuggestConfig;

public final class NewSuggestReducer_Factory implements Factory<NewSuggestReducer> {
  private final Provider<NewSuggestDomainReducer> domainReducerProvider;

  private final Provider<NewSuggestUiReducer> uiReducerProvider;

  /**
   * The configuration is fetched anew at each get(), so each reducer receives whatever
   * NewSuggestConfig the provider yields at that moment, not a value fixed when this factory was
   * created.
   */
  private final Provider<NewSuggestConfig> configProvider;

  public NewSuggestReducer_Factory(Provider<NewSuggestDomainReducer> domainReducerProvider,
      Provider<NewSuggestUiReducer> uiReducerProvider, Provider<NewSuggestConfig> configProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NewSuggestReducer get() {
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get(), configProvider.get());
  }

  public static NewSuggestReducer_Factory create(
      Provider<NewSuggestDomainReducer> domainReducerProvider,
      Provider<NewSuggestUiReducer> uiReducerProvider,
      Provider<NewSuggestConfig> configProvider) {
    return new NewSuggestReducer_Factory(domainReducerProvider, uiReducerProvider, configProvider);
  }

  public static NewSuggestReducer newInstance(NewSuggestDomainReducer domainReducer,
      NewSuggestUiReducer uiReducer, NewSuggestConfig config) {
    return new NewSuggestReducer(domainReducer, uiReducer, config);
  }
}
