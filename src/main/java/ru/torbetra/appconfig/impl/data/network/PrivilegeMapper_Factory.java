/*
 * Supplies PrivilegeMapper objects to Dagger. The mapper takes no dependencies, so one shared
 * factory instance serves every caller of create.
 */
package ru.torbetra.appconfig.impl.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivilegeMapper_Factory implements Factory<PrivilegeMapper> {
  @Override
  public PrivilegeMapper get() {
    return newInstance();
  }

  public static PrivilegeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivilegeMapper newInstance() {
    return new PrivilegeMapper();
  }

  // The holder class is initialised by the JVM on the first call to create, which builds INSTANCE
  // lazily and only once.
  private static final class InstanceHolder {
    private static final PrivilegeMapper_Factory INSTANCE = new PrivilegeMapper_Factory();
  }
}
