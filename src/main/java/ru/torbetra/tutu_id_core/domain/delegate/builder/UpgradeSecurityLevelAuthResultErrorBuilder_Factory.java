/*
 * Supplies UpgradeSecurityLevelAuthResultErrorBuilder objects to a Dagger graph through one shared
 * factory; each get call builds a new builder with the no-argument constructor, so no builder
 * state carries over between calls.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class UpgradeSecurityLevelAuthResultErrorBuilder_Factory implements Factory<UpgradeSecurityLevelAuthResultErrorBuilder> {
  @Override
  public UpgradeSecurityLevelAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelAuthResultErrorBuilder_Factory create() {
    // Every call returns the same factory object, so callers can compare or cache it freely.
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelAuthResultErrorBuilder newInstance() {
    return new UpgradeSecurityLevelAuthResultErrorBuilder();
  }

  /**
   * The holder class postpones creating the shared factory until create first touches it, and JVM
   * class initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    static final UpgradeSecurityLevelAuthResultErrorBuilder_Factory INSTANCE = new UpgradeSecurityLevelAuthResultErrorBuilder_Factory();
  }
}
