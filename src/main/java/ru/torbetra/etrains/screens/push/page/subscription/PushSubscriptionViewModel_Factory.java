/*
 * Dagger factory for PushSubscriptionViewModel that combines an IPushSubscriptionInteractor, a
 * BaseStatManager and Settings. Each dependency comes from its own provider, and the factory
 * itself keeps no instance between calls.
 */
package ru.torbetra.etrains.screens.push.page.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;

public final class PushSubscriptionViewModel_Factory implements Factory<PushSubscriptionViewModel> {
  private final Provider<IPushSubscriptionInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Settings> settingsProvider;

  public PushSubscriptionViewModel_Factory(Provider<IPushSubscriptionInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Settings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PushSubscriptionViewModel_Factory create(
      Provider<IPushSubscriptionInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Settings> settingsProvider) {
    return new PushSubscriptionViewModel_Factory(interactorProvider, statManagerProvider, settingsProvider);
  }

  /**
   * Arguments are passed in the order interactor, stat manager, settings, which matches the view
   * model constructor; reordering the parameters here means reordering that call.
   */
  public static PushSubscriptionViewModel newInstance(IPushSubscriptionInteractor interactor,
      BaseStatManager statManager, Settings settings) {
    return new PushSubscriptionViewModel(interactor, statManager, settings);
  }

  @Override
  public PushSubscriptionViewModel get() {
    // Each call reads all three providers and builds a new view model, so sharing a view model is
    // left to the caller.
    return newInstance(interactorProvider.get(), statManagerProvider.get(), settingsProvider.get());
  }
}
