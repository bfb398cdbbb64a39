/*
 * Builds PushActivityViewModel instances from a stat-manager provider; get() pulls the dependency
 * and passes it to the static newInstance.
 */
package ru.torbetra.etrains.screens.push;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;

public final class PushActivityViewModel_Factory implements Factory<PushActivityViewModel> {
  private final Provider<BaseStatManager> statManagerProvider;

  public PushActivityViewModel_Factory(Provider<BaseStatManager> statManagerProvider) {
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public PushActivityViewModel get() {
    // Nothing is cached: each call asks the provider again and constructs a new view model.
    return newInstance(statManagerProvider.get());
  }

  public static PushActivityViewModel_Factory create(
      Provider<BaseStatManager> statManagerProvider) {
    return new PushActivityViewModel_Factory(statManagerProvider);
  }

  public static PushActivityViewModel newInstance(BaseStatManager statManager) {
    return new PushActivityViewModel(statManager);
  }
}
