/*
 * Supplies OauthCodeMapperImpl objects that need no dependencies, delegating get to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;

public final class OauthCodeMapperImpl_Factory implements Factory<OauthCodeMapperImpl> {
  @Override
  public OauthCodeMapperImpl get() {
    return newInstance();
  }

  /**
   * Returns the one lazily initialized factory held below. The objects it produces are still new
   * on every get call.
   */
  public static OauthCodeMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OauthCodeMapperImpl newInstance() {
    return new OauthCodeMapperImpl();
  }

  private static final class InstanceHolder {
    static final OauthCodeMapperImpl_Factory INSTANCE = new OauthCodeMapperImpl_Factory();
  }
}
