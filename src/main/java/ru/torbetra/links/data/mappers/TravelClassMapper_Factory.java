/*
 * Supplies TravelClassMapper objects to Dagger, building a new mapper per get() with the
 * no-argument constructor.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class TravelClassMapper_Factory implements Factory<TravelClassMapper> {
  @Override
  public TravelClassMapper get() {
    return newInstance();
  }

  public static TravelClassMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelClassMapper newInstance() {
    return new TravelClassMapper();
  }

  /**
   * Single factory object, created lazily on the first call to create().
   */
  private static final class InstanceHolder {
    static final TravelClassMapper_Factory INSTANCE = new TravelClassMapper_Factory();
  }
}
