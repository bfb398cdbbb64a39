/*
 * Gives Dagger new RetryTimeMapperImpl objects. get and newInstance both call the no-argument
 * constructor, and create returns one shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class RetryTimeMapperImpl_Factory implements Factory<RetryTimeMapperImpl> {
  @Override
  public RetryTimeMapperImpl get() {
    return newInstance();
  }

  public static RetryTimeMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryTimeMapperImpl newInstance() {
    return new RetryTimeMapperImpl();
  }

  /**
   * The nested class defers creation of INSTANCE until create first reads it, and the JVM
   * guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final RetryTimeMapperImpl_Factory INSTANCE = new RetryTimeMapperImpl_Factory();
  }
}
