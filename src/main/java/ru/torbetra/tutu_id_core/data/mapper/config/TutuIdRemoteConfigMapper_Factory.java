/*
 * Provides TutuIdRemoteConfigMapper, which has no dependencies. It hands out one shared factory
 * from create, while get creates a new mapper every time.
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

public final class TutuIdRemoteConfigMapper_Factory implements Factory<TutuIdRemoteConfigMapper> {
  @Override
  public TutuIdRemoteConfigMapper get() {
    return newInstance();
  }

  public static TutuIdRemoteConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdRemoteConfigMapper newInstance() {
    return new TutuIdRemoteConfigMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily when create first reads it, relying on JVM class-loading rules for single
     * creation.
     */
    static final TutuIdRemoteConfigMapper_Factory INSTANCE = new TutuIdRemoteConfigMapper_Factory();
  }
}
