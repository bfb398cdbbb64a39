/*
 * Supplies a new ResetPasswordIO on every get() call through newInstance, since the type takes no
 * dependencies.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset;

import dagger.internal.Factory;

public final class ResetPasswordIO_Factory implements Factory<ResetPasswordIO> {
  @Override
  public ResetPasswordIO get() {
    return newInstance();
  }

  /**
   * Always returns the same InstanceHolder singleton rather than a new factory.
   */
  public static ResetPasswordIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordIO newInstance() {
    return new ResetPasswordIO();
  }

  private static final class InstanceHolder {
    static final ResetPasswordIO_Factory INSTANCE = new ResetPasswordIO_Factory();
  }
}
