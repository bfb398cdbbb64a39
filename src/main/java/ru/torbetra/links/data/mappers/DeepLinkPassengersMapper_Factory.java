/*
 * Gives Dagger DeepLinkPassengersMapper objects with no dependencies; create() returns one shared
 * factory and every get() makes a new mapper.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkPassengersMapper_Factory implements Factory<DeepLinkPassengersMapper> {
  @Override
  public DeepLinkPassengersMapper get() {
    return newInstance();
  }

  public static DeepLinkPassengersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkPassengersMapper newInstance() {
    return new DeepLinkPassengersMapper();
  }

  /**
   * The JVM initializes this class, and so the shared factory, on first access.
   */
  private static final class InstanceHolder {
    static final DeepLinkPassengersMapper_Factory INSTANCE = new DeepLinkPassengersMapper_Factory();
  }
}
