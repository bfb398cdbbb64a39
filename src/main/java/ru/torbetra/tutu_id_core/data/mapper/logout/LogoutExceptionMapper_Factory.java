/*
 * Provides new LogoutExceptionMapper objects, which need no arguments; create always returns the
 * one factory held in InstanceHolder, created the first time create runs.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import dagger.internal.Factory;

public final class LogoutExceptionMapper_Factory implements Factory<LogoutExceptionMapper> {
  @Override
  public LogoutExceptionMapper get() {
    return newInstance();
  }

  public static LogoutExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutExceptionMapper newInstance() {
    return new LogoutExceptionMapper();
  }

  private static final class InstanceHolder {
    static final LogoutExceptionMapper_Factory INSTANCE = new LogoutExceptionMapper_Factory();
  }
}
