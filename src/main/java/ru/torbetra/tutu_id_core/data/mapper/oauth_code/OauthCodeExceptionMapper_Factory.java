/*
 * Supplies OauthCodeExceptionMapper objects, which take no constructor arguments, so get only
 * calls newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;

public final class OauthCodeExceptionMapper_Factory implements Factory<OauthCodeExceptionMapper> {
  @Override
  public OauthCodeExceptionMapper get() {
    return newInstance();
  }

  /**
   * create always returns the same factory object, while get still constructs a new mapper each
   * time.
   */
  public static OauthCodeExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OauthCodeExceptionMapper newInstance() {
    return new OauthCodeExceptionMapper();
  }

  /**
   * Class initialization of this holder runs once, on first use, and yields the single shared
   * factory.
   */
  private static final class InstanceHolder {
    static final OauthCodeExceptionMapper_Factory INSTANCE = new OauthCodeExceptionMapper_Factory();
  }
}
