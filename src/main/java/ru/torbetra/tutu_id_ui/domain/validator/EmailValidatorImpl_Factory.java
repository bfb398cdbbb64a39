/*
 * Provides EmailValidatorImpl objects, which take no arguments. The factory itself is a lazily
 * created singleton in InstanceHolder, but get() returns a new validator on every call.
 */
package ru.torbetra.tutu_id_ui.domain.validator;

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

  private static final class InstanceHolder {
    static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();
  }
}
