/*
 * Hands out new IdentityExceptionMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

public final class IdentityExceptionMapper_Factory implements Factory<IdentityExceptionMapper> {
  @Override
  public IdentityExceptionMapper get() {
    return newInstance();
  }

  public static IdentityExceptionMapper_Factory create() {
    // Returns the same holder-held factory every time, since the factory keeps no fields that
    // could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static IdentityExceptionMapper newInstance() {
    return new IdentityExceptionMapper();
  }

  private static final class InstanceHolder {
    static final IdentityExceptionMapper_Factory INSTANCE = new IdentityExceptionMapper_Factory();
  }
}
