/*
 * Hands Dagger new MainScreenDeepLinkBuilderImpl objects with no dependencies, through one shared
 * factory returned by create().
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;

public final class MainScreenDeepLinkBuilderImpl_Factory implements Factory<MainScreenDeepLinkBuilderImpl> {
  @Override
  public MainScreenDeepLinkBuilderImpl get() {
    return newInstance();
  }

  public static MainScreenDeepLinkBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainScreenDeepLinkBuilderImpl newInstance() {
    return new MainScreenDeepLinkBuilderImpl();
  }

  /**
   * Lazy holder: the JVM builds the shared factory only when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final MainScreenDeepLinkBuilderImpl_Factory INSTANCE = new MainScreenDeepLinkBuilderImpl_Factory();
  }
}
