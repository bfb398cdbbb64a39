/*
 * Supplies DeepLinkDateMapper objects to Dagger, building a new one on each get() and sharing a
 * single factory object through create().
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkDateMapper_Factory implements Factory<DeepLinkDateMapper> {
  @Override
  public DeepLinkDateMapper get() {
    return newInstance();
  }

  public static DeepLinkDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkDateMapper newInstance() {
    return new DeepLinkDateMapper();
  }

  /**
   * The one shared factory is built when this holder class is first used.
   */
  private static final class InstanceHolder {
    static final DeepLinkDateMapper_Factory INSTANCE = new DeepLinkDateMapper_Factory();
  }
}
