/*
 * Supplies WalletConfirmationIO objects through Dagger's Factory interface. A single stateless
 * factory instance is created lazily by the holder class on the first create(), and each get() or
 * newInstance() builds a fresh object.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet;

import dagger.internal.Factory;

public final class WalletConfirmationIO_Factory implements Factory<WalletConfirmationIO> {
  @Override
  public WalletConfirmationIO get() {
    return newInstance();
  }

  public static WalletConfirmationIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletConfirmationIO newInstance() {
    return new WalletConfirmationIO();
  }

  private static final class InstanceHolder {
    static final WalletConfirmationIO_Factory INSTANCE = new WalletConfirmationIO_Factory();
  }
}
