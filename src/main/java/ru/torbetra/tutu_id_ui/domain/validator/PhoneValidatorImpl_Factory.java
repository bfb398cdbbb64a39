/*
 * Provides PhoneValidatorImpl objects, which have no dependencies. create() returns the one
 * factory held by InstanceHolder, and each get() constructs a separate validator rather than
 * reusing one.
 */
package ru.torbetra.tutu_id_ui.domain.validator;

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

  private static final class InstanceHolder {
    static final PhoneValidatorImpl_Factory INSTANCE = new PhoneValidatorImpl_Factory();
  }
}
