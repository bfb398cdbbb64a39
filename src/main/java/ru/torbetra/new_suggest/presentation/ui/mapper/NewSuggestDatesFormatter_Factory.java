/*
 * Supplies NewSuggestDatesFormatter objects, each wrapping a ThreeLetterMonthDateFormatter taken
 * from this factory's single provider when get() is called.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class NewSuggestDatesFormatter_Factory implements Factory<NewSuggestDatesFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  public NewSuggestDatesFormatter_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewSuggestDatesFormatter get() {
    // Each call constructs a new wrapper. The inner ThreeLetterMonthDateFormatter is whatever the
    // provider returns, shared or not.
    return newInstance(dateFormatterProvider.get());
  }

  public static NewSuggestDatesFormatter_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    return new NewSuggestDatesFormatter_Factory(dateFormatterProvider);
  }

  public static NewSuggestDatesFormatter newInstance(
      ThreeLetterMonthDateFormatter dateFormatter) {
    return new NewSuggestDatesFormatter(dateFormatter);
  }
}
