/*
 * AdFoxMapper takes no dependencies, so one factory object is shared through a lazily loaded
 * holder, while get() still builds a new mapper on every call.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class AdFoxMapper_Factory implements Factory<AdFoxMapper> {
  public static AdFoxMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdFoxMapper newInstance() {
    return new AdFoxMapper();
  }

  @Override
  public AdFoxMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final AdFoxMapper_Factory INSTANCE = new AdFoxMapper_Factory();
  }
}
