/*
 * Provides CredentialsMapperImpl objects to Dagger. get and newInstance both build a fresh mapper
 * with no arguments, so nothing is cached here.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class CredentialsMapperImpl_Factory implements Factory<CredentialsMapperImpl> {
  @Override
  public CredentialsMapperImpl get() {
    return newInstance();
  }

  public static CredentialsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialsMapperImpl newInstance() {
    return new CredentialsMapperImpl();
  }

  /**
   * A single factory is held here because it has no fields, so sharing it across callers changes
   * nothing.
   */
  private static final class InstanceHolder {
    private static final CredentialsMapperImpl_Factory INSTANCE = new CredentialsMapperImpl_Factory();
  }
}
