/*
 * Dagger factory for HotelSelectionBlockItemBuilder, which is built from an offer builder and a
 * show-selection card builder. get resolves both providers on each call and hands them to
 * newInstance, which calls the constructor. create is a static alias for the constructor.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionBlockItemBuilder_Factory implements Factory<HotelSelectionBlockItemBuilder> {
  private final Provider<HotelSelectionOfferBuilder> selectionOfferBuilderProvider;

  private final Provider<HotelShowSelectionCardBuilder> showSelectionCardBuilderProvider;

  public HotelSelectionBlockItemBuilder_Factory(
      Provider<HotelSelectionOfferBuilder> selectionOfferBuilderProvider,
      Provider<HotelShowSelectionCardBuilder> showSelectionCardBuilderProvider) {
    this.selectionOfferBuilderProvider = selectionOfferBuilderProvider;
    this.showSelectionCardBuilderProvider = showSelectionCardBuilderProvider;
  }

  @Override
  public HotelSelectionBlockItemBuilder get() {
    // The offer builder is resolved before the card builder, matching the constructor's parameter
    // order. Each call returns a new block item builder.
    return newInstance(selectionOfferBuilderProvider.get(), showSelectionCardBuilderProvider.get());
  }

  public static HotelSelectionBlockItemBuilder_Factory create(
      Provider<HotelSelectionOfferBuilder> selectionOfferBuilderProvider,
      Provider<HotelShowSelectionCardBuilder> showSelectionCardBuilderProvider) {
    return new HotelSelectionBlockItemBuilder_Factory(selectionOfferBuilderProvider, showSelectionCardBuilderProvider);
  }

  public static HotelSelectionBlockItemBuilder newInstance(
      HotelSelectionOfferBuilder selectionOfferBuilder,
      HotelShowSelectionCardBuilder showSelectionCardBuilder) {
    return new HotelSelectionBlockItemBuilder(selectionOfferBuilder, showSelectionCardBuilder);
  }
}
