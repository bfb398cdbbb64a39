/*
 * Supplies NotificationManagerCompat to Dagger by passing the provided Context into
 * NotificationsModule.Companion.provideNotificationManager. The Context provider is held from
 * construction and queried on each get(), so this factory caches no manager.
 */
package ru.torbetra.appstore.services.impl.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * When the module method yields null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it. Consumers such as the channel delegate factory therefore never
   * receive a null manager from this path.
   */
  public static NotificationManagerCompat provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationManager(context));
  }
}
