/*
 * Supplies LoginByPasswordExceptionMapper objects, which take no dependencies, by delegating get
 * to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login;

import dagger.internal.Factory;

public final class LoginByPasswordExceptionMapper_Factory implements Factory<LoginByPasswordExceptionMapper> {
  @Override
  public LoginByPasswordExceptionMapper get() {
    return newInstance();
  }

  /**
   * Hands out the one shared factory from the holder class, while each get still builds a new
   * mapper.
   */
  public static LoginByPasswordExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByPasswordExceptionMapper newInstance() {
    return new LoginByPasswordExceptionMapper();
  }

  /**
   * Initialized on first access by the JVM, so only one factory ever exists.
   */
  private static final class InstanceHolder {
    static final LoginByPasswordExceptionMapper_Factory INSTANCE = new LoginByPasswordExceptionMapper_Factory();
  }
}
