/*
 * Produces a new BannerListDeserializer on each get() via its no-argument constructor. Because the
 * factory is stateless, create() always returns the single shared factory from InstanceHolder.
 */
package ru.torbetra.etrains.custom_banner.data.mapper;

import dagger.internal.Factory;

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

  private static final class InstanceHolder {
    static final BannerListDeserializer_Factory INSTANCE = new BannerListDeserializer_Factory();
  }
}
