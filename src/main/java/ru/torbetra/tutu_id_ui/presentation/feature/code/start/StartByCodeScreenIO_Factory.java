/*
 * Supplies StartByCodeScreenIO, which needs no inputs. One shared factory instance returns a new
 * IO object on every get.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start;

import dagger.internal.Factory;

public final class StartByCodeScreenIO_Factory implements Factory<StartByCodeScreenIO> {
  @Override
  public StartByCodeScreenIO get() {
    return newInstance();
  }

  /**
   * Returns the single instance from the holder, which the JVM initializes lazily and
   * thread-safely on first access.
   */
  public static StartByCodeScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartByCodeScreenIO newInstance() {
    return new StartByCodeScreenIO();
  }

  private static final class InstanceHolder {
    static final StartByCodeScreenIO_Factory INSTANCE = new StartByCodeScreenIO_Factory();
  }
}
