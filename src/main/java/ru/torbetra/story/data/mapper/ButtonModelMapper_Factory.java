/*
 * Provides ButtonModelMapper without dependencies. One factory instance is shared through
 * create(), and each get() returns a new mapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class ButtonModelMapper_Factory implements Factory<ButtonModelMapper> {
  @Override
  public ButtonModelMapper get() {
    return newInstance();
  }

  public static ButtonModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonModelMapper newInstance() {
    return new ButtonModelMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called, and the
   * JVM guarantees thread-safe initialization.
   */
  private static final class InstanceHolder {
    static final ButtonModelMapper_Factory INSTANCE = new ButtonModelMapper_Factory();
  }
}
