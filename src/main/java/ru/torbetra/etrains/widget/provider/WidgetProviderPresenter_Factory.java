/*
 * Factory that builds WidgetProviderPresenter directly through its injectable constructor, holding
 * one provider per constructor argument. Each get resolves all five providers in constructor order
 * and passes them to newInstance, so every call yields a new presenter.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class WidgetProviderPresenter_Factory implements Factory<WidgetProviderPresenter> {
  private final Provider<WidgetProviderContract.View> viewProvider;

  private final Provider<OldWidgetParamsStorage> oldParamsStorageProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  public WidgetProviderPresenter_Factory(Provider<WidgetProviderContract.View> viewProvider, Provider<OldWidgetParamsStorage> oldParamsStorageProvider, Provider<WidgetParamsStorage> paramsStorageProvider, Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.oldParamsStorageProvider = oldParamsStorageProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  public static WidgetProviderPresenter_Factory create(Provider<WidgetProviderContract.View> viewProvider, Provider<OldWidgetParamsStorage> oldParamsStorageProvider, Provider<WidgetParamsStorage> paramsStorageProvider, Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    return new WidgetProviderPresenter_Factory(viewProvider, oldParamsStorageProvider, paramsStorageProvider, historyRepoProvider, interactorProvider);
  }

  /**
   * Static builder that needs no provider objects. The view is typed Object and cast to
   * WidgetProviderContract.View, which throws ClassCastException for any other type.
   */
  public static WidgetProviderPresenter newInstance(Object view, OldWidgetParamsStorage oldParamsStorage, WidgetParamsStorage paramsStorage, IHistoryRepo historyRepo, WidgetInteractor interactor) {
    return new WidgetProviderPresenter((WidgetProviderContract.View) view, oldParamsStorage, paramsStorage, historyRepo, interactor);
  }

  @Override
  public WidgetProviderPresenter get() {
    // No caching: each call builds a new presenter. Any scoped providers among the five hand back
    // their held instances.
    return newInstance(viewProvider.get(), oldParamsStorageProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get());
  }
}
