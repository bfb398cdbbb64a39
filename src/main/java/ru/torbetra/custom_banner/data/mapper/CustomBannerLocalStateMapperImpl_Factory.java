/*
 * Supplies CustomBannerLocalStateMapperImpl objects to Dagger; create hands out a single shared
 * factory, held lazily in InstanceHolder, while get and newInstance each construct a new mapper
 * with no arguments.
 */
package ru.torbetra.custom_banner.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomBannerLocalStateMapperImpl_Factory implements Factory<CustomBannerLocalStateMapperImpl> {
  @Override
  public CustomBannerLocalStateMapperImpl get() {
    return newInstance();
  }

  public static CustomBannerLocalStateMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Needs no dependencies, so it can be called without a factory.
  public static CustomBannerLocalStateMapperImpl newInstance() {
    return new CustomBannerLocalStateMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CustomBannerLocalStateMapperImpl_Factory INSTANCE = new CustomBannerLocalStateMapperImpl_Factory();
  }
}
