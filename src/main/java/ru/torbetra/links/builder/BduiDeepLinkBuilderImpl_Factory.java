/*
 * Gives Dagger BduiDeepLinkBuilderImpl objects that need no dependencies; each get() builds a new
 * one through newInstance().
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;

public final class BduiDeepLinkBuilderImpl_Factory implements Factory<BduiDeepLinkBuilderImpl> {
  @Override
  public BduiDeepLinkBuilderImpl get() {
    return newInstance();
  }

  public static BduiDeepLinkBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiDeepLinkBuilderImpl newInstance() {
    return new BduiDeepLinkBuilderImpl();
  }

  /**
   * The JVM initializes this holder on its first use, so the single factory is created lazily when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final BduiDeepLinkBuilderImpl_Factory INSTANCE = new BduiDeepLinkBuilderImpl_Factory();
  }
}
