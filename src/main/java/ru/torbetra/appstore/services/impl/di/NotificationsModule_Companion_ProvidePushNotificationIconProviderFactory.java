/*
 * Supplies the PushNotificationIconProvider by handing an ApplicationInfoProvider to
 * NotificationsModule.Companion.providePushNotificationIconProvider. The field named
 * applicationInfoProvider is a Dagger Provider that wraps an ApplicationInfoProvider, not the
 * ApplicationInfoProvider itself. get() unwraps it with applicationInfoProvider.get() before
 * making the call.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory implements Factory<PushNotificationIconProvider> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public PushNotificationIconProvider get() {
    return providePushNotificationIconProvider(applicationInfoProvider.get());
  }

  public static NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory(applicationInfoProvider);
  }

  /**
   * Here the parameter of the same name is the unwrapped ApplicationInfoProvider. The module
   * result passes through checkNotNullFromProvides, which throws a NullPointerException on null.
   */
  public static PushNotificationIconProvider providePushNotificationIconProvider(
      ApplicationInfoProvider applicationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providePushNotificationIconProvider(applicationInfoProvider));
  }
}
