/*
 * Supplies ResetPasswordAuthResultErrorBuilder objects to a Dagger graph through one shared
 * factory; each get call builds a new builder with the no-argument constructor.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class ResetPasswordAuthResultErrorBuilder_Factory implements Factory<ResetPasswordAuthResultErrorBuilder> {
  @Override
  public ResetPasswordAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static ResetPasswordAuthResultErrorBuilder_Factory create() {
    // Every call returns the same factory object, so callers can compare or cache it freely.
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordAuthResultErrorBuilder newInstance() {
    return new ResetPasswordAuthResultErrorBuilder();
  }

  /**
   * The holder class postpones creating the shared factory until create first touches it, and JVM
   * class initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    static final ResetPasswordAuthResultErrorBuilder_Factory INSTANCE = new ResetPasswordAuthResultErrorBuilder_Factory();
  }
}
