/*
 * Builds NotificationsRepoImpl objects for Dagger from a NotificationsDao and a
 * NotificationMapper, each taken from its own provider. Both providers are captured in the
 * constructor and resolved afresh on every get(), dao first and mapper second. newInstance then
 * passes them to the repository constructor in that same order.
 */
package ru.torbetra.appstore.services.impl.data.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao;
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapper;

public final class NotificationsRepoImpl_Factory implements Factory<NotificationsRepoImpl> {
  private final Provider<NotificationsDao> daoProvider;

  private final Provider<NotificationMapper> mapperProvider;

  public NotificationsRepoImpl_Factory(Provider<NotificationsDao> daoProvider,
      Provider<NotificationMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationsRepoImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static NotificationsRepoImpl_Factory create(Provider<NotificationsDao> daoProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new NotificationsRepoImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Direct construction without providers; the argument order must match the repository
   * constructor, dao first, then mapper.
   */
  public static NotificationsRepoImpl newInstance(NotificationsDao dao,
      NotificationMapper mapper) {
    return new NotificationsRepoImpl(dao, mapper);
  }
}
