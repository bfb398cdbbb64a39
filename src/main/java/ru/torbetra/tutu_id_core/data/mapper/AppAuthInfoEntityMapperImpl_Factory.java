/*
 * Supplies Dagger with AppAuthInfoEntityMapperImpl objects. get delegates to newInstance, so both
 * paths go through the same argument-free constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class AppAuthInfoEntityMapperImpl_Factory implements Factory<AppAuthInfoEntityMapperImpl> {
  @Override
  public AppAuthInfoEntityMapperImpl get() {
    return newInstance();
  }

  public static AppAuthInfoEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAuthInfoEntityMapperImpl newInstance() {
    return new AppAuthInfoEntityMapperImpl();
  }

  /**
   * The factory holds no state, so one lazily loaded shared instance is enough for all create
   * callers.
   */
  private static final class InstanceHolder {
    private static final AppAuthInfoEntityMapperImpl_Factory INSTANCE = new AppAuthInfoEntityMapperImpl_Factory();
  }
}
