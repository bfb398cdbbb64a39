/*
 * Produces LoggedInUserInfoEntityMapperImpl objects for Dagger. Each get call creates a new mapper
 * through newInstance, while create hands out one shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class LoggedInUserInfoEntityMapperImpl_Factory implements Factory<LoggedInUserInfoEntityMapperImpl> {
  @Override
  public LoggedInUserInfoEntityMapperImpl get() {
    return newInstance();
  }

  public static LoggedInUserInfoEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggedInUserInfoEntityMapperImpl newInstance() {
    return new LoggedInUserInfoEntityMapperImpl();
  }

  /**
   * The JVM initialises this nested class only when INSTANCE is first read, which gives lazy and
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final LoggedInUserInfoEntityMapperImpl_Factory INSTANCE = new LoggedInUserInfoEntityMapperImpl_Factory();
  }
}
