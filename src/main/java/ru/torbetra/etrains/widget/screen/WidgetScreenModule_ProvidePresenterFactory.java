/*
 * Builds presenters for the Dagger graph. It keeps one provider per dependency, and get() resolves
 * all of them and calls the module. The static providePresenter is also called directly by the
 * component, which passes values it has already resolved, so both paths end in the same null
 * check.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetScreenModule_ProvidePresenterFactory implements Factory<WidgetScreenContract.Presenter> {
  private final WidgetScreenModule module;

  private final Provider<WidgetScreenContract.View> viewProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  private final Provider<Settings> settingsProvider;

  public WidgetScreenModule_ProvidePresenterFactory(WidgetScreenModule module,
      Provider<WidgetScreenContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WidgetScreenContract.Presenter get() {
    // The five providers are resolved in parameter order on each call, and nothing is cached, so
    // each get() yields whatever new presenter the module builds.
    return providePresenter(module, viewProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get(), settingsProvider.get());
  }

  // Same as the constructor. Providers are stored, not called, so nothing is resolved until get().
  public static WidgetScreenModule_ProvidePresenterFactory create(WidgetScreenModule module,
      Provider<WidgetScreenContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider,
      Provider<Settings> settingsProvider) {
    return new WidgetScreenModule_ProvidePresenterFactory(module, viewProvider, paramsStorageProvider, historyRepoProvider, interactorProvider, settingsProvider);
  }

  // The view arrives as Object and is cast, so a non-View argument throws ClassCastException. A
  // null presenter from the module throws NullPointerException instead of being returned.
  public static WidgetScreenContract.Presenter providePresenter(WidgetScreenModule instance,
      Object view, WidgetParamsStorage paramsStorage, IHistoryRepo historyRepo,
      WidgetInteractor interactor, Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((WidgetScreenContract.View) view, paramsStorage, historyRepo, interactor, settings));
  }
}
