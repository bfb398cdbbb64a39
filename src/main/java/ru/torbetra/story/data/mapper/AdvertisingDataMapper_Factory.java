/*
 * Supplies AdvertisingDataMapper with no dependencies. create() returns one shared factory, while
 * every get() constructs a new mapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class AdvertisingDataMapper_Factory implements Factory<AdvertisingDataMapper> {
  @Override
  public AdvertisingDataMapper get() {
    return newInstance();
  }

  public static AdvertisingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingDataMapper newInstance() {
    return new AdvertisingDataMapper();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final AdvertisingDataMapper_Factory INSTANCE = new AdvertisingDataMapper_Factory();
  }
}
