/*
 * HotelsSelectionMapper needs no dependencies. A single factory is kept in a lazy holder and
 * returned by create(), while get() builds a new mapper on every call.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class HotelsSelectionMapper_Factory implements Factory<HotelsSelectionMapper> {
  public static HotelsSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsSelectionMapper newInstance() {
    return new HotelsSelectionMapper();
  }

  @Override
  public HotelsSelectionMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first call to create(), so INSTANCE is created once even under
   * concurrent access.
   */
  private static final class InstanceHolder {
    static final HotelsSelectionMapper_Factory INSTANCE = new HotelsSelectionMapper_Factory();
  }
}
