/*
 * Provides ContactCodeStartSuccessMapper, which has no dependencies. create always returns the
 * same factory object, and get builds a fresh mapper on each call.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

public final class ContactCodeStartSuccessMapper_Factory implements Factory<ContactCodeStartSuccessMapper> {
  @Override
  public ContactCodeStartSuccessMapper get() {
    return newInstance();
  }

  public static ContactCodeStartSuccessMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeStartSuccessMapper newInstance() {
    return new ContactCodeStartSuccessMapper();
  }

  /**
   * The holder class defers building the shared factory until create first touches it. JVM class
   * initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    static final ContactCodeStartSuccessMapper_Factory INSTANCE = new ContactCodeStartSuccessMapper_Factory();
  }
}
