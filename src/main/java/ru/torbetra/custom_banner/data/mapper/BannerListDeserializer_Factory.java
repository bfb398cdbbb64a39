/*
 * Supplies BannerListDeserializer objects to Dagger: get and newInstance each build a new one,
 * while create returns one shared factory.
 */
package ru.torbetra.custom_banner.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerListDeserializer_Factory implements Factory<BannerListDeserializer> {
  @Override
  public BannerListDeserializer get() {
    return newInstance();
  }

  public static BannerListDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerListDeserializer newInstance() {
    return new BannerListDeserializer();
  }

  // The JVM initializes this holder once, on the first create call, so one shared factory is
  // built.
  private static final class InstanceHolder {
    private static final BannerListDeserializer_Factory INSTANCE = new BannerListDeserializer_Factory();
  }
}
