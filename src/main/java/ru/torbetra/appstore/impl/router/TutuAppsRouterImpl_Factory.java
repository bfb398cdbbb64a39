/*
 * Supplies TutuAppsRouterImpl objects to Dagger. create hands out one shared factory, while get
 * and newInstance build a new router each call, leaving reuse to the component's SingleCheck
 * wrapper.
 */
package ru.torbetra.appstore.impl.router;

import dagger.internal.Factory;

public final class TutuAppsRouterImpl_Factory implements Factory<TutuAppsRouterImpl> {
  @Override
  public TutuAppsRouterImpl get() {
    return newInstance();
  }

  public static TutuAppsRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuAppsRouterImpl newInstance() {
    return new TutuAppsRouterImpl();
  }

  private static final class InstanceHolder {
    static final TutuAppsRouterImpl_Factory INSTANCE = new TutuAppsRouterImpl_Factory();
  }
}
