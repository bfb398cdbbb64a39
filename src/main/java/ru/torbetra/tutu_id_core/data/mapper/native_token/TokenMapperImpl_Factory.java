/*
 * Supplies TokenMapperImpl objects without dependencies. Every get call builds a new mapper
 * through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;

public final class TokenMapperImpl_Factory implements Factory<TokenMapperImpl> {
  @Override
  public TokenMapperImpl get() {
    return newInstance();
  }

  /**
   * The factory itself is a lazily created singleton kept by the holder class below.
   */
  public static TokenMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenMapperImpl newInstance() {
    return new TokenMapperImpl();
  }

  private static final class InstanceHolder {
    static final TokenMapperImpl_Factory INSTANCE = new TokenMapperImpl_Factory();
  }
}
