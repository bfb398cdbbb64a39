/*
 * Supplies OfferCardMapper objects: get asks the stored provider for a ColoredTextMapper and
 * newInstance passes it to the OfferCardMapper constructor.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper;

public final class OfferCardMapper_Factory implements Factory<OfferCardMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public OfferCardMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  public static OfferCardMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new OfferCardMapper_Factory(coloredTextMapperProvider);
  }

  public static OfferCardMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new OfferCardMapper(coloredTextMapper);
  }

  @Override
  public OfferCardMapper get() {
    // The colored text mapper is resolved on every call, so sharing it between offer cards depends
    // entirely on how its provider is bound.
    return newInstance(coloredTextMapperProvider.get());
  }
}
