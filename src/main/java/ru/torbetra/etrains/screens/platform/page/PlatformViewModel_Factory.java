/*
 * Creates PlatformViewModel objects from an interactor and a stat manager. get() resolves both
 * providers on each call and passes them to newInstance, so every call returns a new view model.
 */
package ru.torbetra.etrains.screens.platform.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;

public final class PlatformViewModel_Factory implements Factory<PlatformViewModel> {
  private final Provider<BasePlatformInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public PlatformViewModel_Factory(Provider<BasePlatformInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public PlatformViewModel get() {
    return newInstance(interactorProvider.get(), statManagerProvider.get());
  }

  public static PlatformViewModel_Factory create(Provider<BasePlatformInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new PlatformViewModel_Factory(interactorProvider, statManagerProvider);
  }

  /**
   * Parameters use the base types BasePlatformInteractor and BaseStatManager, so any
   * implementation the providers return is accepted.
   */
  public static PlatformViewModel newInstance(BasePlatformInteractor interactor,
      BaseStatManager statManager) {
    return new PlatformViewModel(interactor, statManager);
  }
}
