/*
 * Dagger factory for ContactCodeFlowExceptionMapper, which takes no dependencies; each get returns
 * a newly constructed mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code;

import dagger.internal.Factory;

public final class ContactCodeFlowExceptionMapper_Factory implements Factory<ContactCodeFlowExceptionMapper> {
  @Override
  public ContactCodeFlowExceptionMapper get() {
    return newInstance();
  }

  public static ContactCodeFlowExceptionMapper_Factory create() {
    // The same factory object is handed out on every call, held by the lazily loaded
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeFlowExceptionMapper newInstance() {
    return new ContactCodeFlowExceptionMapper();
  }

  private static final class InstanceHolder {
    static final ContactCodeFlowExceptionMapper_Factory INSTANCE = new ContactCodeFlowExceptionMapper_Factory();
  }
}
