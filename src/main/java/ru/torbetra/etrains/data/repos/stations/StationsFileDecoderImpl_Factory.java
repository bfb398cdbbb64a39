/*
 * Builds StationsFileDecoderImpl objects, which need no dependencies; get makes a new decoder on
 * every call.
 */
package ru.torbetra.etrains.data.repos.stations;

import dagger.internal.Factory;

public final class StationsFileDecoderImpl_Factory implements Factory<StationsFileDecoderImpl> {
  @Override
  public StationsFileDecoderImpl get() {
    return newInstance();
  }

  public static StationsFileDecoderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationsFileDecoderImpl newInstance() {
    return new StationsFileDecoderImpl();
  }

  /**
   * Loaded on the first create call, so the shared factory is built once and lazily by class
   * initialization.
   */
  private static final class InstanceHolder {
    static final StationsFileDecoderImpl_Factory INSTANCE = new StationsFileDecoderImpl_Factory();
  }
}
