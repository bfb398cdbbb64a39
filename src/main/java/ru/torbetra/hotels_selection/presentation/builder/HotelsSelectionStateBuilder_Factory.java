/*
 * Assembles a HotelsSelectionStateBuilder from an offer UI model builder and a promo card builder,
 * each of which has its own factory above. On each get() it asks both providers for a value and
 * passes them to the constructor in that order. A state builder of this type is one of the
 * dependencies the view model factory takes.
 */
package ru.torbetra.hotels_selection.presentation.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionStateBuilder_Factory implements Factory<HotelsSelectionStateBuilder> {
  private final Provider<HotelsSelectionOfferUIModelBuilder> selectionOfferBuilderProvider;

  private final Provider<HotelsSelectionPromoCardBuilder> selectionPromoCardBuilderProvider;

  public HotelsSelectionStateBuilder_Factory(
      Provider<HotelsSelectionOfferUIModelBuilder> selectionOfferBuilderProvider,
      Provider<HotelsSelectionPromoCardBuilder> selectionPromoCardBuilderProvider) {
    this.selectionOfferBuilderProvider = selectionOfferBuilderProvider;
    this.selectionPromoCardBuilderProvider = selectionPromoCardBuilderProvider;
  }

  @Override
  public HotelsSelectionStateBuilder get() {
    // If the promo card provider is the shared no-dependency factory, this still gets a new promo
    // builder on every call, because that factory constructs one on each get().
    return newInstance(selectionOfferBuilderProvider.get(), selectionPromoCardBuilderProvider.get());
  }

  public static HotelsSelectionStateBuilder_Factory create(
      Provider<HotelsSelectionOfferUIModelBuilder> selectionOfferBuilderProvider,
      Provider<HotelsSelectionPromoCardBuilder> selectionPromoCardBuilderProvider) {
    return new HotelsSelectionStateBuilder_Factory(selectionOfferBuilderProvider, selectionPromoCardBuilderProvider);
  }

  public static HotelsSelectionStateBuilder newInstance(
      HotelsSelectionOfferUIModelBuilder selectionOfferBuilder,
      HotelsSelectionPromoCardBuilder selectionPromoCardBuilder) {
    return new HotelsSelectionStateBuilder(selectionOfferBuilder, selectionPromoCardBuilder);
  }
}
