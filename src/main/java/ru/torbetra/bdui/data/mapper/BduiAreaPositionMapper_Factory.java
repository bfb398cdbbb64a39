/*
 * Supplies BduiAreaPositionMapper, which needs no dependencies, so create() returns one shared
 * factory instead of allocating a new one.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

public final class BduiAreaPositionMapper_Factory implements Factory<BduiAreaPositionMapper> {
  @Override
  public BduiAreaPositionMapper get() {
    return newInstance();
  }

  public static BduiAreaPositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiAreaPositionMapper newInstance() {
    return new BduiAreaPositionMapper();
  }

  private static final class InstanceHolder {
    /**
     * Keeping the instance in a nested class means the shared factory is created by JVM class
     * initialization on the first call to create().
     */
    static final BduiAreaPositionMapper_Factory INSTANCE = new BduiAreaPositionMapper_Factory();
  }
}
