/*
 * Produces CarouselMapper instances. Their only dependency, a CardMapper, is taken from a stored
 * provider on each get() call and passed to newInstance().
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.CardMapper;

public final class CarouselMapper_Factory implements Factory<CarouselMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public CarouselMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public CarouselMapper get() {
    return newInstance(cardMapperProvider.get());
  }

  /**
   * Creates a new factory on each call, unlike the shared no-dependency factories, because it
   * holds the card mapper provider.
   */
  public static CarouselMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new CarouselMapper_Factory(cardMapperProvider);
  }

  public static CarouselMapper newInstance(CardMapper cardMapper) {
    return new CarouselMapper(cardMapper);
  }
}
