/*
 * Creates TransportSelectionResponseMapper objects, which need no dependencies. create() always
 * returns the one shared factory held in InstanceHolder, while every get() still constructs a new
 * mapper.
 */
package ru.torbetra.transport_selection.data.mapper;

import dagger.internal.Factory;

public final class TransportSelectionResponseMapper_Factory implements Factory<TransportSelectionResponseMapper> {
  @Override
  public TransportSelectionResponseMapper get() {
    return newInstance();
  }

  public static TransportSelectionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportSelectionResponseMapper newInstance() {
    return new TransportSelectionResponseMapper();
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this holder class, so the
   * singleton is lazy without explicit locking.
   */
  private static final class InstanceHolder {
    static final TransportSelectionResponseMapper_Factory INSTANCE = new TransportSelectionResponseMapper_Factory();
  }
}
