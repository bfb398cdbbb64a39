/*
 * Gives Dagger new UpgradeSecurityLevelInMemoryCacheImpl objects through its Factory interface.
 * get calls newInstance, which calls the no-argument constructor, so every get returns a separate
 * object.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class UpgradeSecurityLevelInMemoryCacheImpl_Factory implements Factory<UpgradeSecurityLevelInMemoryCacheImpl> {
  @Override
  public UpgradeSecurityLevelInMemoryCacheImpl get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelInMemoryCacheImpl newInstance() {
    return new UpgradeSecurityLevelInMemoryCacheImpl();
  }

  /**
   * The JVM loads this holder class on first use, which makes INSTANCE lazy and thread-safe, so
   * create returns the same factory on every call.
   */
  private static final class InstanceHolder {
    private static final UpgradeSecurityLevelInMemoryCacheImpl_Factory INSTANCE = new UpgradeSecurityLevelInMemoryCacheImpl_Factory();
  }
}
