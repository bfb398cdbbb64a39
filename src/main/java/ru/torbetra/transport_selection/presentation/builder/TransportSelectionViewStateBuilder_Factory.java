/*
 * Produces TransportSelectionViewStateBuilder objects whose only dependency is a PriceFormatter,
 * which is the type the price-formatter factory in the di package yields. Each get() resolves the
 * formatter provider once and constructs a new builder.
 */
package ru.torbetra.transport_selection.presentation.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class TransportSelectionViewStateBuilder_Factory implements Factory<TransportSelectionViewStateBuilder> {
  /**
   * This provider is queried on every get(), so each builder receives whatever formatter the
   * provider returns at that moment.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  public TransportSelectionViewStateBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TransportSelectionViewStateBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static TransportSelectionViewStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TransportSelectionViewStateBuilder_Factory(priceFormatterProvider);
  }

  public static TransportSelectionViewStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new TransportSelectionViewStateBuilder(priceFormatter);
  }
}
