/*
 * Builds WidgetServicePresenter instances for Dagger. The four providers are fixed at
 * construction, and each get call pulls one value from each of them in view, params storage,
 * history repo, interactor order, then hands them to newInstance. The static create and
 * newInstance methods let callers build the factory or the presenter without holding a factory
 * instance.
 */
package ru.torbetra.etrains.widget.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class WidgetServicePresenter_Factory implements Factory<WidgetServicePresenter> {
  private final Provider<WidgetServiceContract.View> viewProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  public WidgetServicePresenter_Factory(
      Provider<WidgetServiceContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider,
      Provider<WidgetInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WidgetServicePresenter get() {
    // The providers are read again on every call, so whether presenters share dependencies depends
    // on how those providers are bound, not on this factory.
    return newInstance(
        viewProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get());
  }

  public static WidgetServicePresenter_Factory create(
      Provider<WidgetServiceContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider,
      Provider<WidgetInteractor> interactorProvider) {
    return new WidgetServicePresenter_Factory(viewProvider, paramsStorageProvider, historyRepoProvider, interactorProvider);
  }

  /**
   * The view arrives typed as Object and is cast here, so anything that is not a
   * WidgetServiceContract.View throws ClassCastException at runtime.
   */
  public static WidgetServicePresenter newInstance(
      Object view,
      WidgetParamsStorage paramsStorage,
      IHistoryRepo historyRepo,
      WidgetInteractor interactor) {
    return new WidgetServicePresenter((WidgetServiceContract.View) view, paramsStorage, historyRepo, interactor);
  }
}
