/*
 * Supplies AuthResultCommandErrorBuilder, which needs no dependencies, through one shared factory
 * object. Both get() and newInstance() construct a new builder on each call.
 */
package ru.torbetra.tutu_id_core.command;

import dagger.internal.Factory;

public final class AuthResultCommandErrorBuilder_Factory implements Factory<AuthResultCommandErrorBuilder> {
  @Override
  public AuthResultCommandErrorBuilder get() {
    return newInstance();
  }

  public static AuthResultCommandErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResultCommandErrorBuilder newInstance() {
    return new AuthResultCommandErrorBuilder();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so every create() returns the
   * same factory.
   */
  private static final class InstanceHolder {
    static final AuthResultCommandErrorBuilder_Factory INSTANCE = new AuthResultCommandErrorBuilder_Factory();
  }
}
