/*
 * Supplies SuggestAviaRecentSearchMapper objects from two providers, one for
 * NewSuggestDatesFormatter and one for PriceFormatter. Each get() reads both, the dates formatter
 * first, and passes them to newInstance(), which constructs the mapper. The constructors in this
 * package form a chain: ThreeLetterMonthDateFormatter feeds NewSuggestDatesFormatter, which feeds
 * this mapper, which feeds NewSuggestViewStateMapper.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class SuggestAviaRecentSearchMapper_Factory implements Factory<SuggestAviaRecentSearchMapper> {
  private final Provider<NewSuggestDatesFormatter> newSuggestDatesFormatterProvider;

  /**
   * Read after the dates formatter in each get(). If this provider throws, the exception
   * propagates and no mapper is built.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  public SuggestAviaRecentSearchMapper_Factory(
      Provider<NewSuggestDatesFormatter> newSuggestDatesFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.newSuggestDatesFormatterProvider = newSuggestDatesFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public SuggestAviaRecentSearchMapper get() {
    return newInstance(newSuggestDatesFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static SuggestAviaRecentSearchMapper_Factory create(
      Provider<NewSuggestDatesFormatter> newSuggestDatesFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new SuggestAviaRecentSearchMapper_Factory(newSuggestDatesFormatterProvider, priceFormatterProvider);
  }

  public static SuggestAviaRecentSearchMapper newInstance(
      NewSuggestDatesFormatter newSuggestDatesFormatter, PriceFormatter priceFormatter) {
    return new SuggestAviaRecentSearchMapper(newSuggestDatesFormatter, priceFormatter);
  }
}
