/*
 * Builds an EntryPageViewModel from an EntryPageInteractor and a BaseStatManager. The factory
 * depends on the interactor interface, not EntryPageInteractorImpl, so the implementation that
 * arrives is decided by whatever binding backs the interactor provider.
 */
package ru.torbetra.etrains.screens.schedule.route.entry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;

public final class EntryPageViewModel_Factory implements Factory<EntryPageViewModel> {
  private final Provider<EntryPageInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public EntryPageViewModel_Factory(Provider<EntryPageInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public EntryPageViewModel get() {
    // Both dependencies are resolved at call time, interactor first; a failure in either provider
    // means no view model is created.
    return newInstance(interactorProvider.get(), statManagerProvider.get());
  }

  public static EntryPageViewModel_Factory create(
      Provider<EntryPageInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new EntryPageViewModel_Factory(interactorProvider, statManagerProvider);
  }

  public static EntryPageViewModel newInstance(EntryPageInteractor interactor,
      BaseStatManager statManager) {
    return new EntryPageViewModel(interactor, statManager);
  }
}
