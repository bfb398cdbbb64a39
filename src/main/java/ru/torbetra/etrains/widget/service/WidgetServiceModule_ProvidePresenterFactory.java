/*
 * Lets Dagger obtain WidgetServiceContract.Presenter from WidgetServiceModule. get reads each of
 * the four providers and passes their values, together with the module, to the static
 * providePresenter, which calls the module method. The generated component can also call
 * providePresenter directly with values it already holds.
 */
package ru.torbetra.etrains.widget.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class WidgetServiceModule_ProvidePresenterFactory implements Factory<WidgetServiceContract.Presenter> {
  private final WidgetServiceModule module;

  private final Provider<WidgetServiceContract.View> viewProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  /**
   * Only stores the module and providers; nothing is read until get is called.
   */
  public WidgetServiceModule_ProvidePresenterFactory(WidgetServiceModule module,
      Provider<WidgetServiceContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  public static WidgetServiceModule_ProvidePresenterFactory create(WidgetServiceModule module,
      Provider<WidgetServiceContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    return new WidgetServiceModule_ProvidePresenterFactory(module, viewProvider, paramsStorageProvider, historyRepoProvider, interactorProvider);
  }

  public static WidgetServiceContract.Presenter providePresenter(WidgetServiceModule instance,
      Object view, WidgetParamsStorage paramsStorage, IHistoryRepo repo,
      WidgetInteractor interactor) {
    // The view is cast from Object, so a wrong type throws ClassCastException, and a null
    // presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((WidgetServiceContract.View) view, paramsStorage, repo, interactor));
  }

  @Override
  public WidgetServiceContract.Presenter get() {
    // Nothing is cached here; since the module builds a new presenter each time, every get returns
    // a new presenter.
    return providePresenter(module, viewProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get());
  }
}
