/*
 * Hands Dagger a new AppTypeMapper from each get call. create returns one factory that all callers
 * share.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class AppTypeMapper_Factory implements Factory<AppTypeMapper> {
  @Override
  public AppTypeMapper get() {
    return newInstance();
  }

  public static AppTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTypeMapper newInstance() {
    return new AppTypeMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is built on first access to this class, not when the outer class
   * loads.
   */
  private static final class InstanceHolder {
    private static final AppTypeMapper_Factory INSTANCE = new AppTypeMapper_Factory();
  }
}
