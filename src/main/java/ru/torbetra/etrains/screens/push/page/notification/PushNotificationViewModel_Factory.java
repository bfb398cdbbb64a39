/*
 * Creates PushNotificationViewModel objects from stat-manager and settings providers; get()
 * resolves both and passes them, in constructor order, to the static newInstance.
 */
package ru.torbetra.etrains.screens.push.page.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;

public final class PushNotificationViewModel_Factory implements Factory<PushNotificationViewModel> {
  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Settings> settingsProvider;

  public PushNotificationViewModel_Factory(Provider<BaseStatManager> statManagerProvider,
      Provider<Settings> settingsProvider) {
    this.statManagerProvider = statManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PushNotificationViewModel get() {
    // Both providers are queried on each call, and nothing is cached here, so every view model
    // receives whatever they supply at that moment.
    return newInstance(statManagerProvider.get(), settingsProvider.get());
  }

  public static PushNotificationViewModel_Factory create(
      Provider<BaseStatManager> statManagerProvider, Provider<Settings> settingsProvider) {
    return new PushNotificationViewModel_Factory(statManagerProvider, settingsProvider);
  }

  public static PushNotificationViewModel newInstance(BaseStatManager statManager,
      Settings settings) {
    return new PushNotificationViewModel(statManager, settings);
  }
}
