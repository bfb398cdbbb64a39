/*
 * Factory behind the module's presenter binding. It holds the module and one provider per
 * dependency, resolves them on every get call and hands them to the module's providePresenter
 * method. It keeps no cache, so every get returns whatever the module builds, which here is a new
 * presenter.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class WidgetProviderModule_ProvidePresenterFactory implements Factory<WidgetProviderContract.Presenter> {
  private final WidgetProviderModule module;

  private final Provider<WidgetProviderContract.View> viewProvider;

  private final Provider<OldWidgetParamsStorage> oldParamsStorageProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  public WidgetProviderModule_ProvidePresenterFactory(WidgetProviderModule module, Provider<WidgetProviderContract.View> viewProvider, Provider<OldWidgetParamsStorage> oldParamsStorageProvider, Provider<WidgetParamsStorage> paramsStorageProvider, Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.oldParamsStorageProvider = oldParamsStorageProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point that only wraps the given module and providers. Nothing is resolved until
   * get is called.
   */
  public static WidgetProviderModule_ProvidePresenterFactory create(WidgetProviderModule module, Provider<WidgetProviderContract.View> viewProvider, Provider<OldWidgetParamsStorage> oldParamsStorageProvider, Provider<WidgetParamsStorage> paramsStorageProvider, Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider) {
    return new WidgetProviderModule_ProvidePresenterFactory(module, viewProvider, oldParamsStorageProvider, paramsStorageProvider, historyRepoProvider, interactorProvider);
  }

  /**
   * The view arrives as Object and is cast here, so any value that is not a
   * WidgetProviderContract.View fails with ClassCastException.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static WidgetProviderContract.Presenter providePresenter(WidgetProviderModule instance, Object view, OldWidgetParamsStorage oldParamsStorage, WidgetParamsStorage paramsStorage, IHistoryRepo historyRepo, WidgetInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((WidgetProviderContract.View) view,
        oldParamsStorage, paramsStorage, historyRepo, interactor));
  }

  @Override
  public WidgetProviderContract.Presenter get() {
    // Dependencies are fetched in parameter order on each call. Scoped providers return their held
    // instance, while unscoped ones may build new ones.
    return providePresenter(module, viewProvider.get(), oldParamsStorageProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get());
  }
}
