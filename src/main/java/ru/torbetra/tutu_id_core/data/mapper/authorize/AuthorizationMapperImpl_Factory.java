/*
 * Gives Dagger new AuthorizationMapperImpl objects from get. This mapper has no dependencies, so
 * create can return one shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

@SuppressWarnings("deprecation")
public final class AuthorizationMapperImpl_Factory implements Factory<AuthorizationMapperImpl> {
  @Override
  public AuthorizationMapperImpl get() {
    return newInstance();
  }

  public static AuthorizationMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationMapperImpl newInstance() {
    return new AuthorizationMapperImpl();
  }

  /**
   * INSTANCE is initialised only when this holder class is first touched, which keeps creation
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthorizationMapperImpl_Factory INSTANCE = new AuthorizationMapperImpl_Factory();
  }
}
