/*
 * Supplies TextBlockMapper objects with no dependencies; create always returns the same factory,
 * while get always constructs a fresh mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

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

  /**
   * Lazy holder: INSTANCE is built when create is first called, and class initialization
   * guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    static final TextBlockMapper_Factory INSTANCE = new TextBlockMapper_Factory();
  }
}
