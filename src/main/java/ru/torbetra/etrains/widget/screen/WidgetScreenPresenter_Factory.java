/*
 * Builds WidgetScreenPresenter instances for Dagger from five providers, one per constructor
 * argument. Each get call pulls a value from every provider and passes them in constructor order
 * to newInstance; the providers, not this class, decide whether those values are shared or newly
 * made.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class WidgetScreenPresenter_Factory implements Factory<WidgetScreenPresenter> {
  private final Provider<WidgetScreenContract.View> viewProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public WidgetScreenPresenter_Factory(Provider<WidgetScreenContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider,
      Provider<Settings> settingsProvider) {
    this.viewProvider = viewProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static WidgetScreenPresenter_Factory create(
      Provider<WidgetScreenContract.View> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider, Provider<WidgetInteractor> interactorProvider,
      Provider<Settings> settingsProvider) {
    return new WidgetScreenPresenter_Factory(viewProvider, paramsStorageProvider, historyRepoProvider, interactorProvider, settingsProvider);
  }

  /**
   * The view argument is accepted as Object and cast to WidgetScreenContract.View here; passing a
   * value of any other type throws ClassCastException.
   */
  public static WidgetScreenPresenter newInstance(Object view, WidgetParamsStorage paramsStorage,
      IHistoryRepo historyRepo, WidgetInteractor interactor, Settings settings) {
    return new WidgetScreenPresenter((WidgetScreenContract.View) view, paramsStorage, historyRepo, interactor, settings);
  }

  @Override
  public WidgetScreenPresenter get() {
    // Nothing is cached, so each call builds a new presenter, even when some providers return
    // shared values.
    return newInstance(viewProvider.get(), paramsStorageProvider.get(), historyRepoProvider.get(), interactorProvider.get(), settingsProvider.get());
  }
}
