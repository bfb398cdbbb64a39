/*
 * Creates ImageMapper objects, which have no dependencies; one factory, held in a nested class, is
 * shared by all callers.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class ImageMapper_Factory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    // Builds a new ImageMapper on each call; only the factory is shared.
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  private static final class InstanceHolder {
    static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
