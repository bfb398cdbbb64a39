/*
 * Supplies a PriceFormatter for Dagger by taking a LocaleProvider from its provider on each get()
 * and handing it to the module's providePriceFormatter, which turns a null result into an
 * exception instead of returning it.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionProvidesModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelsSelectionProvidesModule_ProvidePriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    // The locale provider is read when get() runs, not when the factory is built, so each
    // formatter receives whatever that provider yields at that moment.
    return providePriceFormatter(localeProvider.get());
  }

  public static HotelsSelectionProvidesModule_ProvidePriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new HotelsSelectionProvidesModule_ProvidePriceFormatterFactory(localeProvider);
  }

  public static PriceFormatter providePriceFormatter(LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.providePriceFormatter(localeProvider));
  }
}
