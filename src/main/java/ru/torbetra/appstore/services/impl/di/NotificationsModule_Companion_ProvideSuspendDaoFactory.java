/*
 * Supplies the NotificationsDao that NotificationsModule.Companion.provideSuspendDao creates from
 * a Context. This is the type NotificationsRepoImpl_Factory takes as its dao. The stored Context
 * provider is resolved on each get(), and the module's result is checked for null before it is
 * returned.
 */
package ru.torbetra.appstore.services.impl.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao;

public final class NotificationsModule_Companion_ProvideSuspendDaoFactory implements Factory<NotificationsDao> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvideSuspendDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsDao get() {
    return provideSuspendDao(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideSuspendDaoFactory create(
      Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvideSuspendDaoFactory(contextProvider);
  }

  /**
   * Static form for callers with a Context already in hand; a null from the module triggers a
   * NullPointerException in checkNotNullFromProvides.
   */
  public static NotificationsDao provideSuspendDao(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideSuspendDao(context));
  }
}
