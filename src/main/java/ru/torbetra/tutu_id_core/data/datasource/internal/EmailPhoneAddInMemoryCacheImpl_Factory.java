/*
 * Supplies EmailPhoneAddInMemoryCacheImpl objects, which need no dependencies. create always
 * returns the one shared factory, and each get or newInstance call builds a new cache object.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class EmailPhoneAddInMemoryCacheImpl_Factory implements Factory<EmailPhoneAddInMemoryCacheImpl> {
  @Override
  public EmailPhoneAddInMemoryCacheImpl get() {
    return newInstance();
  }

  public static EmailPhoneAddInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailPhoneAddInMemoryCacheImpl newInstance() {
    return new EmailPhoneAddInMemoryCacheImpl();
  }

  /**
   * Holder defers building the shared factory until create first needs it.
   */
  private static final class InstanceHolder {
    static final EmailPhoneAddInMemoryCacheImpl_Factory INSTANCE = new EmailPhoneAddInMemoryCacheImpl_Factory();
  }
}
