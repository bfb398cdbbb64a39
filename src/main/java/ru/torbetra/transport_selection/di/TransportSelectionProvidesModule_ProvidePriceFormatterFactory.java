/*
 * Supplies a PriceFormatter for injection by asking the module's single INSTANCE to build one from
 * a LocaleProvider, then rejecting a null result. get() resolves the locale provider on every call
 * and passes the result to the static providePriceFormatter, which callers that already hold a
 * LocaleProvider can also call directly.
 */
package ru.torbetra.transport_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TransportSelectionProvidesModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  /**
   * This provider is read on each get() call rather than once at construction.
   */
  private final Provider<LocaleProvider> localeProvider;

  public TransportSelectionProvidesModule_ProvidePriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(localeProvider.get());
  }

  public static TransportSelectionProvidesModule_ProvidePriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new TransportSelectionProvidesModule_ProvidePriceFormatterFactory(localeProvider);
  }

  public static PriceFormatter providePriceFormatter(LocaleProvider localeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null formatter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(TransportSelectionProvidesModule.INSTANCE.providePriceFormatter(localeProvider));
  }
}
