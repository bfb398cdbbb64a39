/*
 * ImageMapper takes no dependencies. create() returns one factory from a lazy holder, and every
 * get() returns a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class ImageMapper_Factory implements Factory<ImageMapper> {
  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  @Override
  public ImageMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
