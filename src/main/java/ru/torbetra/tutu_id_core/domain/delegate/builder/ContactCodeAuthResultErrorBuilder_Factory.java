/*
 * Supplies ContactCodeAuthResultErrorBuilder objects to a Dagger graph through one shared factory;
 * each get call builds a new builder with the no-argument constructor.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class ContactCodeAuthResultErrorBuilder_Factory implements Factory<ContactCodeAuthResultErrorBuilder> {
  @Override
  public ContactCodeAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static ContactCodeAuthResultErrorBuilder_Factory create() {
    // Every call returns the same factory object, so callers can compare or cache it freely.
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeAuthResultErrorBuilder newInstance() {
    return new ContactCodeAuthResultErrorBuilder();
  }

  /**
   * The holder class postpones creating the shared factory until create first touches it, and JVM
   * class initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    static final ContactCodeAuthResultErrorBuilder_Factory INSTANCE = new ContactCodeAuthResultErrorBuilder_Factory();
  }
}
