/*
 * Supplies new AvailableLoginMethodsExceptionMapper objects, which take no constructor arguments,
 * through a single factory instance shared by all callers of create.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

public final class AvailableLoginMethodsExceptionMapper_Factory implements Factory<AvailableLoginMethodsExceptionMapper> {
  @Override
  public AvailableLoginMethodsExceptionMapper get() {
    return newInstance();
  }

  public static AvailableLoginMethodsExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableLoginMethodsExceptionMapper newInstance() {
    return new AvailableLoginMethodsExceptionMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first reads this field and InstanceHolder is initialized.
     */
    static final AvailableLoginMethodsExceptionMapper_Factory INSTANCE = new AvailableLoginMethodsExceptionMapper_Factory();
  }
}
