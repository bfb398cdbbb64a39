/*
 * Supplies AppStoreConfigImpl objects to Dagger. create always returns one shared factory object,
 * but get and newInstance build a new instance on each call, so any reuse is up to the component.
 */
package ru.torbetra.appstore.impl.config;

import dagger.internal.Factory;

public final class AppStoreConfigImpl_Factory implements Factory<AppStoreConfigImpl> {
  @Override
  public AppStoreConfigImpl get() {
    return newInstance();
  }

  public static AppStoreConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStoreConfigImpl newInstance() {
    return new AppStoreConfigImpl();
  }

  private static final class InstanceHolder {
    static final AppStoreConfigImpl_Factory INSTANCE = new AppStoreConfigImpl_Factory();
  }
}
