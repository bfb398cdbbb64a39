/*
 * Supplies TransportSelectionMapper objects that take no dependencies; create hands out one shared
 * factory, and each get call makes a new mapper through newInstance.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class TransportSelectionMapper_Factory implements Factory<TransportSelectionMapper> {
  @Override
  public TransportSelectionMapper get() {
    return newInstance();
  }

  public static TransportSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportSelectionMapper newInstance() {
    return new TransportSelectionMapper();
  }

  /**
   * The factory holds no state, so one instance is enough; it is created on the first create call
   * through class initialization.
   */
  private static final class InstanceHolder {
    static final TransportSelectionMapper_Factory INSTANCE = new TransportSelectionMapper_Factory();
  }
}
