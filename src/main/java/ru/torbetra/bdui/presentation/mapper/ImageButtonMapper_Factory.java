/*
 * ImageButtonMapper has no dependencies, so create() returns one shared factory from a lazy
 * holder. Every get() still constructs a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class ImageButtonMapper_Factory implements Factory<ImageButtonMapper> {
  public static ImageButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageButtonMapper newInstance() {
    return new ImageButtonMapper();
  }

  @Override
  public ImageButtonMapper get() {
    return newInstance();
  }

  /**
   * This nested class defers creation of the factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final ImageButtonMapper_Factory INSTANCE = new ImageButtonMapper_Factory();
  }
}
