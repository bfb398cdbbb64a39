/*
 * Supplies BduiContextMapper, which has no dependencies. create() hands out a single lazily
 * initialized factory, while get() still builds a new mapper on each call.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

public final class BduiContextMapper_Factory implements Factory<BduiContextMapper> {
  @Override
  public BduiContextMapper get() {
    return newInstance();
  }

  public static BduiContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiContextMapper newInstance() {
    return new BduiContextMapper();
  }

  private static final class InstanceHolder {
    static final BduiContextMapper_Factory INSTANCE = new BduiContextMapper_Factory();
  }
}
