/*
 * Gives Dagger AccountInfoEntityMapperImpl objects. The mapper needs no arguments, so get builds a
 * new one through newInstance each time.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class AccountInfoEntityMapperImpl_Factory implements Factory<AccountInfoEntityMapperImpl> {
  @Override
  public AccountInfoEntityMapperImpl get() {
    return newInstance();
  }

  public static AccountInfoEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInfoEntityMapperImpl newInstance() {
    return new AccountInfoEntityMapperImpl();
  }

  /**
   * Loaded lazily and thread-safely by the JVM, so this factory is created at most once and create
   * always returns that same object.
   */
  private static final class InstanceHolder {
    private static final AccountInfoEntityMapperImpl_Factory INSTANCE = new AccountInfoEntityMapperImpl_Factory();
  }
}
