/*
 * Supplies NativeUserInfoEntityMapperImpl objects to Dagger. get goes through newInstance, so
 * every call yields a new mapper from the no-argument constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class NativeUserInfoEntityMapperImpl_Factory implements Factory<NativeUserInfoEntityMapperImpl> {
  @Override
  public NativeUserInfoEntityMapperImpl get() {
    return newInstance();
  }

  public static NativeUserInfoEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeUserInfoEntityMapperImpl newInstance() {
    return new NativeUserInfoEntityMapperImpl();
  }

  /**
   * Holds the one shared, stateless factory. It is created on first access to INSTANCE and
   * returned by every create call.
   */
  private static final class InstanceHolder {
    private static final NativeUserInfoEntityMapperImpl_Factory INSTANCE = new NativeUserInfoEntityMapperImpl_Factory();
  }
}
