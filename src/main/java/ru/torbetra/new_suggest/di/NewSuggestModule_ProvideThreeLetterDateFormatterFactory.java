/*
 * Creates the ThreeLetterMonthDateFormatter by passing a LocaleProvider to the module's
 * provideThreeLetterDateFormatter. Both the module and the locale provider are fixed at
 * construction, but the locale provider is only read inside get(). Because no result is stored,
 * repeated get() calls invoke the module each time unless a caching wrapper sits in front.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class NewSuggestModule_ProvideThreeLetterDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final NewSuggestModule module;

  private final Provider<LocaleProvider> localeProvider;

  public NewSuggestModule_ProvideThreeLetterDateFormatterFactory(NewSuggestModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    return provideThreeLetterDateFormatter(module, localeProvider.get());
  }

  public static NewSuggestModule_ProvideThreeLetterDateFormatterFactory create(
      NewSuggestModule module, Provider<LocaleProvider> localeProvider) {
    return new NewSuggestModule_ProvideThreeLetterDateFormatterFactory(module, localeProvider);
  }

  /**
   * Static entry for callers holding the values directly; it rejects a null formatter with
   * NullPointerException.
   */
  public static ThreeLetterMonthDateFormatter provideThreeLetterDateFormatter(
      NewSuggestModule instance, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterDateFormatter(localeProvider));
  }
}
