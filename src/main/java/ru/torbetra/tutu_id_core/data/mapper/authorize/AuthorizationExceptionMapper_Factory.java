/*
 * Supplies Dagger with AuthorizationExceptionMapper objects. The mapper takes no constructor
 * arguments, so get builds a new one through newInstance on every call.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class AuthorizationExceptionMapper_Factory implements Factory<AuthorizationExceptionMapper> {
  @Override
  public AuthorizationExceptionMapper get() {
    return newInstance();
  }

  public static AuthorizationExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationExceptionMapper newInstance() {
    return new AuthorizationExceptionMapper();
  }

  /**
   * The JVM creates this lazily loaded singleton once, on first access, so concurrent create calls
   * still return the same factory.
   */
  private static final class InstanceHolder {
    private static final AuthorizationExceptionMapper_Factory INSTANCE = new AuthorizationExceptionMapper_Factory();
  }
}
