/*
 * Yields a fresh CustomBannerLocalStateMapperImpl on each get(). The stateless factory itself is
 * shared through create().
 */
package ru.torbetra.etrains.custom_banner.data.mapper;

import dagger.internal.Factory;

public final class CustomBannerLocalStateMapperImpl_Factory implements Factory<CustomBannerLocalStateMapperImpl> {
  @Override
  public CustomBannerLocalStateMapperImpl get() {
    return newInstance();
  }

  public static CustomBannerLocalStateMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomBannerLocalStateMapperImpl newInstance() {
    return new CustomBannerLocalStateMapperImpl();
  }

  /**
   * The holder class is initialised on the first create() call, which builds the single factory
   * lazily under the JVM's thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    static final CustomBannerLocalStateMapperImpl_Factory INSTANCE = new CustomBannerLocalStateMapperImpl_Factory();
  }
}
