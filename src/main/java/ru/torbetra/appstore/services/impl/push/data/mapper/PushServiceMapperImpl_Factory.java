/*
 * Supplies PushServiceMapperImpl objects, which need no dependencies, through one shared factory
 * object.
 */
package ru.torbetra.appstore.services.impl.push.data.mapper;

import dagger.internal.Factory;

public final class PushServiceMapperImpl_Factory implements Factory<PushServiceMapperImpl> {
  @Override
  public PushServiceMapperImpl get() {
    return newInstance();
  }

  public static PushServiceMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushServiceMapperImpl newInstance() {
    return new PushServiceMapperImpl();
  }

  /**
   * The JVM initialises this holder on the first access to INSTANCE, so create always returns that
   * one factory, while get still builds a new mapper each time.
   */
  private static final class InstanceHolder {
    static final PushServiceMapperImpl_Factory INSTANCE = new PushServiceMapperImpl_Factory();
  }
}
