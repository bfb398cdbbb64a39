/*
 * Supplies ResetPasswordFlowInMemoryCacheImpl objects, which need no dependencies, through one
 * shared factory instance.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ResetPasswordFlowInMemoryCacheImpl_Factory implements Factory<ResetPasswordFlowInMemoryCacheImpl> {
  @Override
  public ResetPasswordFlowInMemoryCacheImpl get() {
    // Only the factory is shared; every call still makes a new cache object.
    return newInstance();
  }

  public static ResetPasswordFlowInMemoryCacheImpl_Factory create() {
    // The factory holds no state, so create returns the same holder-held instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordFlowInMemoryCacheImpl newInstance() {
    return new ResetPasswordFlowInMemoryCacheImpl();
  }

  /**
   * Holder class idiom: INSTANCE is built once, when create first touches this class, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ResetPasswordFlowInMemoryCacheImpl_Factory INSTANCE = new ResetPasswordFlowInMemoryCacheImpl_Factory();
  }
}
