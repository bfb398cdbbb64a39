/*
 * Dagger factory for HotelShowSelectionCardBuilder, which has no dependencies. One shared factory
 * instance is kept in a lazily loaded holder class, and each get still builds a new builder.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders;

import dagger.internal.Factory;

public final class HotelShowSelectionCardBuilder_Factory implements Factory<HotelShowSelectionCardBuilder> {
  @Override
  public HotelShowSelectionCardBuilder get() {
    return newInstance();
  }

  public static HotelShowSelectionCardBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelShowSelectionCardBuilder newInstance() {
    return new HotelShowSelectionCardBuilder();
  }

  private static final class InstanceHolder {
    static final HotelShowSelectionCardBuilder_Factory INSTANCE = new HotelShowSelectionCardBuilder_Factory();
  }
}
