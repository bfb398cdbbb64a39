/*
 * Creates TransportSelectionMapper objects, which take no constructor arguments.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class TransportSelectionMapper_Factory implements Factory<TransportSelectionMapper> {
  @Override
  public TransportSelectionMapper get() {
    return newInstance();
  }

  public static TransportSelectionMapper_Factory create() {
    // Every call returns the same factory, created once when the JVM first initializes
    // InstanceHolder; the mappers it produces are still new each time.
    return InstanceHolder.INSTANCE;
  }

  public static TransportSelectionMapper newInstance() {
    return new TransportSelectionMapper();
  }

  private static final class InstanceHolder {
    static final TransportSelectionMapper_Factory INSTANCE = new TransportSelectionMapper_Factory();
  }
}
