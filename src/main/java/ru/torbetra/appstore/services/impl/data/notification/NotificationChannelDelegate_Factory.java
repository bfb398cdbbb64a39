/*
 * Builds NotificationChannelDelegate objects for Dagger from a NotificationManagerCompat supplied
 * by a provider. The provider is stored at construction and asked again on every get(), so each
 * call yields a new delegate wired to whatever manager the provider returns at that moment.
 */
package ru.torbetra.appstore.services.impl.data.notification;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelDelegate_Factory implements Factory<NotificationChannelDelegate> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public NotificationChannelDelegate_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationChannelDelegate get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static NotificationChannelDelegate_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new NotificationChannelDelegate_Factory(notificationManagerProvider);
  }

  /**
   * Static path for callers that already hold a manager; it bypasses the provider entirely.
   */
  public static NotificationChannelDelegate newInstance(
      NotificationManagerCompat notificationManager) {
    return new NotificationChannelDelegate(notificationManager);
  }
}
