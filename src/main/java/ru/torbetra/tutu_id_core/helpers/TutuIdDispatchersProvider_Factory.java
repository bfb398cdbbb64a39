/*
 * Hands out one shared factory object with no state, which builds a fresh dispatchers provider on
 * each get.
 */
package ru.torbetra.tutu_id_core.helpers;

import dagger.internal.Factory;

public final class TutuIdDispatchersProvider_Factory implements Factory<TutuIdDispatchersProvider> {
  @Override
  public TutuIdDispatchersProvider get() {
    return newInstance();
  }

  public static TutuIdDispatchersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdDispatchersProvider newInstance() {
    return new TutuIdDispatchersProvider();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this on first access to the holder class, which happens in create.
     */
    static final TutuIdDispatchersProvider_Factory INSTANCE = new TutuIdDispatchersProvider_Factory();
  }
}
