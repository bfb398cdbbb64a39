/*
 * Dagger factory that builds a new ConfigurationMapper on every get call, while create always
 * returns one shared factory kept in a lazily loaded holder class.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

import dagger.internal.Factory;

public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  private static final class InstanceHolder {
    static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}
