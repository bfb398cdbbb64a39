/*
 * Supplies EmailValidatorImpl, which has no dependencies. The factory is therefore a stateless
 * singleton, and each get() constructs a new validator.
 */
package ru.torbetra.tutu_id_ui.domain;

import dagger.internal.Factory;

public final class EmailValidatorImpl_Factory implements Factory<EmailValidatorImpl> {
  @Override
  public EmailValidatorImpl get() {
    return newInstance();
  }

  public static EmailValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidatorImpl newInstance() {
    return new EmailValidatorImpl();
  }

  /**
   * The JVM initializes this holder only when create() first touches INSTANCE, so creation is lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();
  }
}
