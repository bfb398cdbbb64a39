/*
 * Supplies a HotelTypeFormatter from
 * TransportSelectionProvidesModule.INSTANCE.provideHotelTypeFormatter, which takes no inputs.
 * create() always returns the single factory in InstanceHolder, and each get() calls the module
 * method again.
 */
package ru.torbetra.transport_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;

public final class TransportSelectionProvidesModule_ProvideHotelTypeFormatterFactory implements
    Factory<HotelTypeFormatter> {
  @Override
  public HotelTypeFormatter get() {
    return provideHotelTypeFormatter();
  }

  public static TransportSelectionProvidesModule_ProvideHotelTypeFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTypeFormatter provideHotelTypeFormatter() {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(TransportSelectionProvidesModule.INSTANCE.provideHotelTypeFormatter());
  }

  private static final class InstanceHolder {
    static final TransportSelectionProvidesModule_ProvideHotelTypeFormatterFactory INSTANCE = new TransportSelectionProvidesModule_ProvideHotelTypeFormatterFactory();
  }
}
