/*
 * ColoredTextMapper takes no dependencies, so create() returns one factory held in a lazy holder,
 * while each get() builds a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class ColoredTextMapper_Factory implements Factory<ColoredTextMapper> {
  public static ColoredTextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColoredTextMapper newInstance() {
    return new ColoredTextMapper();
  }

  @Override
  public ColoredTextMapper get() {
    return newInstance();
  }

  /**
   * Loaded on the first call to create(), which makes this single instance thread-safe without any
   * locking.
   */
  private static final class InstanceHolder {
    static final ColoredTextMapper_Factory INSTANCE = new ColoredTextMapper_Factory();
  }
}
