/*
 * Supplies the favourite widget's input/output object from the provides module, which needs no
 * inputs, through one shared stateless factory instance.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetInput;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelsSelectionProvidesModule_ProvideHotelFavouritesWidgetInputOutputFactory implements Factory<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> {
  @Override
  public SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> get() {
    return provideHotelFavouritesWidgetInputOutput();
  }

  public static HotelsSelectionProvidesModule_ProvideHotelFavouritesWidgetInputOutputFactory create(
      ) {
    // Returns the same factory every time; since the factory has no fields, one instance can serve
    // every component.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> provideHotelFavouritesWidgetInputOutput(
      ) {
    // A null from the module method throws NullPointerException rather than being handed to the
    // widget.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideHotelFavouritesWidgetInputOutput());
  }

  /**
   * The holder defers creating the instance until create() first touches it, relying on JVM class
   * initialization for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    static final HotelsSelectionProvidesModule_ProvideHotelFavouritesWidgetInputOutputFactory INSTANCE = new HotelsSelectionProvidesModule_ProvideHotelFavouritesWidgetInputOutputFactory();
  }
}
