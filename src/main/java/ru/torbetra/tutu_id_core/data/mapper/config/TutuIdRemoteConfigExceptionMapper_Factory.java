/*
 * Provides TutuIdRemoteConfigExceptionMapper, which needs no dependencies. create always returns
 * one shared factory, and each get builds a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

public final class TutuIdRemoteConfigExceptionMapper_Factory implements Factory<TutuIdRemoteConfigExceptionMapper> {
  @Override
  public TutuIdRemoteConfigExceptionMapper get() {
    return newInstance();
  }

  public static TutuIdRemoteConfigExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdRemoteConfigExceptionMapper newInstance() {
    return new TutuIdRemoteConfigExceptionMapper();
  }

  /**
   * The holder class creates the shared factory lazily on first use of create. JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    static final TutuIdRemoteConfigExceptionMapper_Factory INSTANCE = new TutuIdRemoteConfigExceptionMapper_Factory();
  }
}
