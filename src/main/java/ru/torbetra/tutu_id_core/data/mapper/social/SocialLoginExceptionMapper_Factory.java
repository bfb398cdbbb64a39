/*
 * Supplies a new SocialLoginExceptionMapper on every get; the mapper takes no dependencies, so one
 * stateless factory instance is shared by all callers.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

public final class SocialLoginExceptionMapper_Factory implements Factory<SocialLoginExceptionMapper> {
  @Override
  public SocialLoginExceptionMapper get() {
    return newInstance();
  }

  public static SocialLoginExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLoginExceptionMapper newInstance() {
    return new SocialLoginExceptionMapper();
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE, and JVM class
   * initialization then builds the shared factory exactly once.
   */
  private static final class InstanceHolder {
    static final SocialLoginExceptionMapper_Factory INSTANCE = new SocialLoginExceptionMapper_Factory();
  }
}
