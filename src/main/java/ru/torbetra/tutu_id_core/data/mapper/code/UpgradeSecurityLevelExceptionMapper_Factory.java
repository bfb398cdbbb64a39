/*
 * Dagger factory for UpgradeSecurityLevelExceptionMapper, a type with no dependencies; every get
 * returns a newly constructed instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.code;

import dagger.internal.Factory;

public final class UpgradeSecurityLevelExceptionMapper_Factory implements Factory<UpgradeSecurityLevelExceptionMapper> {
  @Override
  public UpgradeSecurityLevelExceptionMapper get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelExceptionMapper_Factory create() {
    // Returns the one shared stateless factory from the holder class, so repeated create calls
    // allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelExceptionMapper newInstance() {
    return new UpgradeSecurityLevelExceptionMapper();
  }

  private static final class InstanceHolder {
    static final UpgradeSecurityLevelExceptionMapper_Factory INSTANCE = new UpgradeSecurityLevelExceptionMapper_Factory();
  }
}
