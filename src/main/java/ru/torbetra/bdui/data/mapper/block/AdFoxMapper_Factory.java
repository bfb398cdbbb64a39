/*
 * Creates a new AdFoxMapper on every get(), through a single dependency-free factory.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class AdFoxMapper_Factory implements Factory<AdFoxMapper> {
  @Override
  public AdFoxMapper get() {
    return newInstance();
  }

  public static AdFoxMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdFoxMapper newInstance() {
    return new AdFoxMapper();
  }

  /**
   * Built lazily on first access, then returned by every create() call.
   */
  private static final class InstanceHolder {
    static final AdFoxMapper_Factory INSTANCE = new AdFoxMapper_Factory();
  }
}
