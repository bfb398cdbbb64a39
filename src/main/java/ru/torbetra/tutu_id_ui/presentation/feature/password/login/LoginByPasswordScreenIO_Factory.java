/*
 * Supplies LoginByPasswordScreenIO objects to Dagger, with get() building a new one on each call
 * through the no-argument newInstance.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login;

import dagger.internal.Factory;

public final class LoginByPasswordScreenIO_Factory implements Factory<LoginByPasswordScreenIO> {
  @Override
  public LoginByPasswordScreenIO get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, which InstanceHolder creates lazily on first use.
   */
  public static LoginByPasswordScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByPasswordScreenIO newInstance() {
    return new LoginByPasswordScreenIO();
  }

  private static final class InstanceHolder {
    static final LoginByPasswordScreenIO_Factory INSTANCE = new LoginByPasswordScreenIO_Factory();
  }
}
