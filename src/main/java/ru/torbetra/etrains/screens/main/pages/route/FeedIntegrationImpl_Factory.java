/*
 * Supplies FeedIntegrationImpl objects, which need no dependencies. create() returns one shared
 * factory held in a holder class, while every get() builds a new FeedIntegrationImpl.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;

public final class FeedIntegrationImpl_Factory implements Factory<FeedIntegrationImpl> {
  @Override
  public FeedIntegrationImpl get() {
    return newInstance();
  }

  public static FeedIntegrationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedIntegrationImpl newInstance() {
    return new FeedIntegrationImpl();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the JVM builds the shared factory
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final FeedIntegrationImpl_Factory INSTANCE = new FeedIntegrationImpl_Factory();
  }
}
