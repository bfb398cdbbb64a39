/*
 * Builds HotelsSelectionResponseMapper for Dagger from two dependencies: the
 * HotelsSelectionOfferModelMapper and the ImageMapper from feed.hotels.core. get resolves both
 * providers and calls newInstance with them, the offer model mapper first.
 */
package ru.torbetra.hotels_selection.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper;

public final class HotelsSelectionResponseMapper_Factory implements Factory<HotelsSelectionResponseMapper> {
  private final Provider<HotelsSelectionOfferModelMapper> offerModelMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public HotelsSelectionResponseMapper_Factory(
      Provider<HotelsSelectionOfferModelMapper> offerModelMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.offerModelMapperProvider = offerModelMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public HotelsSelectionResponseMapper get() {
    // Both providers are resolved on every call; this ImageMapper is requested separately from any
    // ImageMapper the offer model mapper received, so whether they are one object depends on how
    // the provider is scoped.
    return newInstance(offerModelMapperProvider.get(), imageMapperProvider.get());
  }

  public static HotelsSelectionResponseMapper_Factory create(
      Provider<HotelsSelectionOfferModelMapper> offerModelMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new HotelsSelectionResponseMapper_Factory(offerModelMapperProvider, imageMapperProvider);
  }

  public static HotelsSelectionResponseMapper newInstance(
      HotelsSelectionOfferModelMapper offerModelMapper, ImageMapper imageMapper) {
    return new HotelsSelectionResponseMapper(offerModelMapper, imageMapper);
  }
}
