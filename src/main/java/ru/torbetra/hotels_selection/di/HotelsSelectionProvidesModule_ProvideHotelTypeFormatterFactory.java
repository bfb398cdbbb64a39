/*
 * Supplies the HotelTypeFormatter from the provides module, with no inputs and a null result
 * rejected.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;

public final class HotelsSelectionProvidesModule_ProvideHotelTypeFormatterFactory implements Factory<HotelTypeFormatter> {
  @Override
  public HotelTypeFormatter get() {
    return provideHotelTypeFormatter();
  }

  public static HotelsSelectionProvidesModule_ProvideHotelTypeFormatterFactory create() {
    // Returns the single holder-owned factory; it has no state, so sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static HotelTypeFormatter provideHotelTypeFormatter() {
    // Asks the module each time and throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideHotelTypeFormatter());
  }

  private static final class InstanceHolder {
    static final HotelsSelectionProvidesModule_ProvideHotelTypeFormatterFactory INSTANCE = new HotelsSelectionProvidesModule_ProvideHotelTypeFormatterFactory();
  }
}
