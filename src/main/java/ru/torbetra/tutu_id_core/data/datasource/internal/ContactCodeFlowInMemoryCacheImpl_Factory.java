/*
 * Supplies ContactCodeFlowInMemoryCacheImpl objects, which need no dependencies. create always
 * returns the one shared factory, while each get or newInstance call builds a new cache object.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class ContactCodeFlowInMemoryCacheImpl_Factory implements Factory<ContactCodeFlowInMemoryCacheImpl> {
  @Override
  public ContactCodeFlowInMemoryCacheImpl get() {
    return newInstance();
  }

  public static ContactCodeFlowInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeFlowInMemoryCacheImpl newInstance() {
    return new ContactCodeFlowInMemoryCacheImpl();
  }

  /**
   * Holder class defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    static final ContactCodeFlowInMemoryCacheImpl_Factory INSTANCE = new ContactCodeFlowInMemoryCacheImpl_Factory();
  }
}
