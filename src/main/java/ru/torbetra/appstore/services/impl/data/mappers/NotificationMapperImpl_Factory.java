/*
 * Supplies NotificationMapperImpl instances to Dagger through a factory with no dependencies.
 * create() hands out one shared factory, and every get() builds a new mapper with the no-argument
 * constructor.
 */
package ru.torbetra.appstore.services.impl.data.mappers;

import dagger.internal.Factory;

public final class NotificationMapperImpl_Factory implements Factory<NotificationMapperImpl> {
  @Override
  public NotificationMapperImpl get() {
    return newInstance();
  }

  public static NotificationMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationMapperImpl newInstance() {
    return new NotificationMapperImpl();
  }

  private static final class InstanceHolder {
    static final NotificationMapperImpl_Factory INSTANCE = new NotificationMapperImpl_Factory();
  }
}
