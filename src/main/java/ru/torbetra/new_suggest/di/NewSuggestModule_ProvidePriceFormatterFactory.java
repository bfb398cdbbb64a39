/*
 * Creates the PriceFormatter by handing the LocaleProvider to the module's providePriceFormatter.
 * The locale provider is read only when get() runs, not when the factory is built, and nothing is
 * cached here, so each get() yields whatever the module returns for that call.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class NewSuggestModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final NewSuggestModule module;

  private final Provider<LocaleProvider> localeProvider;

  public NewSuggestModule_ProvidePriceFormatterFactory(NewSuggestModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(module, localeProvider.get());
  }

  public static NewSuggestModule_ProvidePriceFormatterFactory create(NewSuggestModule module,
      Provider<LocaleProvider> localeProvider) {
    return new NewSuggestModule_ProvidePriceFormatterFactory(module, localeProvider);
  }

  /**
   * A null return from the module throws NullPointerException instead of being passed on.
   */
  public static PriceFormatter providePriceFormatter(NewSuggestModule instance,
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(localeProvider));
  }
}
