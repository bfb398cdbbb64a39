/*
 * Supplies PhoneValidatorImpl, which has no dependencies. One shared factory serves all callers,
 * and each get() constructs a new validator.
 */
package ru.torbetra.tutu_id_ui.domain;

import dagger.internal.Factory;

public final class PhoneValidatorImpl_Factory implements Factory<PhoneValidatorImpl> {
  @Override
  public PhoneValidatorImpl get() {
    return newInstance();
  }

  public static PhoneValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidatorImpl newInstance() {
    return new PhoneValidatorImpl();
  }

  /**
   * The holder idiom defers building the single factory until create() is first called, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final PhoneValidatorImpl_Factory INSTANCE = new PhoneValidatorImpl_Factory();
  }
}
