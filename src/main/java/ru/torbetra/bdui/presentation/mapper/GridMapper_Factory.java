/*
 * Supplies GridMapper objects. Each one is built around a CardMapper taken from its provider when
 * get() is called, the same dependency CarouselMapper uses.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.presentation.mapper.card.CardMapper;

public final class GridMapper_Factory implements Factory<GridMapper> {
  private final Provider<CardMapper> cardMapperProvider;

  public GridMapper_Factory(Provider<CardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static GridMapper_Factory create(Provider<CardMapper> cardMapperProvider) {
    return new GridMapper_Factory(cardMapperProvider);
  }

  public static GridMapper newInstance(CardMapper cardMapper) {
    return new GridMapper(cardMapper);
  }

  @Override
  public GridMapper get() {
    // Calls the provider once per get() and returns a new GridMapper for every call.
    return newInstance(cardMapperProvider.get());
  }
}
