/*
 * Supplies EmailPhoneAddAuthResultErrorBuilder objects to a Dagger graph through one shared
 * factory; each get call builds a new builder with the no-argument constructor.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class EmailPhoneAddAuthResultErrorBuilder_Factory implements Factory<EmailPhoneAddAuthResultErrorBuilder> {
  @Override
  public EmailPhoneAddAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static EmailPhoneAddAuthResultErrorBuilder_Factory create() {
    // Every call returns the same factory object, so callers can compare or cache it freely.
    return InstanceHolder.INSTANCE;
  }

  public static EmailPhoneAddAuthResultErrorBuilder newInstance() {
    return new EmailPhoneAddAuthResultErrorBuilder();
  }

  /**
   * The holder class postpones creating the shared factory until create first touches it, and JVM
   * class initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    static final EmailPhoneAddAuthResultErrorBuilder_Factory INSTANCE = new EmailPhoneAddAuthResultErrorBuilder_Factory();
  }
}
