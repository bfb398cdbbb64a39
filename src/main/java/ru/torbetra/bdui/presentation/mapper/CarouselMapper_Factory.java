/*
 * Supplies CarouselMapper objects. Each one is constructed around a CardMapper that is resolved
 * from its provider at the time get() is called.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.presentation.mapper.card.CardMapper;

public final class CarouselMapper_Factory implements Factory<CarouselMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public CarouselMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static CarouselMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new CarouselMapper_Factory(cardMapperProvider);
  }

  public static CarouselMapper newInstance(CardMapper cardMapper) {
    return new CarouselMapper(cardMapper);
  }

  @Override
  public CarouselMapper get() {
    // Each call resolves the CardMapper again and returns a new CarouselMapper. Whether mappers
    // share one CardMapper depends on the provider.
    return newInstance(cardMapperProvider.get());
  }
}
