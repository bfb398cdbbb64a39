/*
 * Supplies a new StartLoginVkIdExceptionMapper on every get; because the mapper needs no
 * dependencies, a single factory instance serves all callers.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

public final class StartLoginVkIdExceptionMapper_Factory implements Factory<StartLoginVkIdExceptionMapper> {
  @Override
  public StartLoginVkIdExceptionMapper get() {
    return newInstance();
  }

  public static StartLoginVkIdExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartLoginVkIdExceptionMapper newInstance() {
    return new StartLoginVkIdExceptionMapper();
  }

  /**
   * Created lazily and only once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final StartLoginVkIdExceptionMapper_Factory INSTANCE = new StartLoginVkIdExceptionMapper_Factory();
  }
}
