/*
 * Supplies TokenExceptionMapper objects, which need no dependencies, so get just delegates to
 * newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;

public final class TokenExceptionMapper_Factory implements Factory<TokenExceptionMapper> {
  @Override
  public TokenExceptionMapper get() {
    return newInstance();
  }

  public static TokenExceptionMapper_Factory create() {
    // Callers of create receive the single shared factory, but each get still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static TokenExceptionMapper newInstance() {
    return new TokenExceptionMapper();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which creates exactly one factory
   * even across threads.
   */
  private static final class InstanceHolder {
    static final TokenExceptionMapper_Factory INSTANCE = new TokenExceptionMapper_Factory();
  }
}
