/*
 * Supplies HotelRoomsFooterInteractor instances through Dagger's Factory interface. The interactor
 * needs no dependencies, so each get() call builds a fresh one through newInstance.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link HotelRoomsFooterInteractor}
 * with {@code @Inject} constructors.
 */
public final class HotelRoomsFooterInteractor_Factory implements Factory<HotelRoomsFooterInteractor> {
  @Override
  public HotelRoomsFooterInteractor get() {
    return newInstance();
  }

  public static HotelRoomsFooterInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRoomsFooterInteractor newInstance() {
    return new HotelRoomsFooterInteractor();
  }

  /**
   * Lazy holder idiom: the JVM initialises INSTANCE only when create() first touches this class,
   * so a single shared factory exists without explicit synchronisation.
   */
  private static final class InstanceHolder {
    static final HotelRoomsFooterInteractor_Factory INSTANCE = new HotelRoomsFooterInteractor_Factory();
  }
}
