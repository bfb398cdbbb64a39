/*
 * Supplies HotelsSelectionMapper objects, which need no dependencies, through one shared factory.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class HotelsSelectionMapper_Factory implements Factory<HotelsSelectionMapper> {
  @Override
  public HotelsSelectionMapper get() {
    return newInstance();
  }

  public static HotelsSelectionMapper_Factory create() {
    // The JVM initializes the holder class once, on first use, so every call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static HotelsSelectionMapper newInstance() {
    return new HotelsSelectionMapper();
  }

  private static final class InstanceHolder {
    static final HotelsSelectionMapper_Factory INSTANCE = new HotelsSelectionMapper_Factory();
  }
}
