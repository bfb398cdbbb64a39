/*
 * Supplies TextBlockMapper, which takes no arguments. create() returns a single lazily created
 * factory, while get() builds a new mapper per call.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

public final class TextBlockMapper_Factory implements Factory<TextBlockMapper> {
  @Override
  public TextBlockMapper get() {
    return newInstance();
  }

  public static TextBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextBlockMapper newInstance() {
    return new TextBlockMapper();
  }

  private static final class InstanceHolder {
    static final TextBlockMapper_Factory INSTANCE = new TextBlockMapper_Factory();
  }
}
