/*
 * Supplies ResetPasswordExceptionMapper objects to Dagger through its Factory interface; the
 * mapper has no dependencies, so each get call builds a new one with the no-argument constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ResetPasswordExceptionMapper_Factory implements Factory<ResetPasswordExceptionMapper> {
  @Override
  public ResetPasswordExceptionMapper get() {
    return newInstance();
  }

  public static ResetPasswordExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordExceptionMapper newInstance() {
    return new ResetPasswordExceptionMapper();
  }

  /**
   * Holds the one shared factory, which is created only when create is first called.
   */
  private static final class InstanceHolder {
    static final ResetPasswordExceptionMapper_Factory INSTANCE = new ResetPasswordExceptionMapper_Factory();
  }
}
