/*
 * Supplies EnterCodeScreenIO, which needs no inputs. One shared factory instance returns a new IO
 * object on each get.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import dagger.internal.Factory;

public final class EnterCodeScreenIO_Factory implements Factory<EnterCodeScreenIO> {
  @Override
  public EnterCodeScreenIO get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on first use, so the single instance is created lazily and the
   * JVM makes it thread-safe.
   */
  public static EnterCodeScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterCodeScreenIO newInstance() {
    return new EnterCodeScreenIO();
  }

  private static final class InstanceHolder {
    static final EnterCodeScreenIO_Factory INSTANCE = new EnterCodeScreenIO_Factory();
  }
}
