/*
 * Dagger factory that builds InvalidatableWidgetPresenter for any view type T. It keeps one
 * provider per constructor argument; get() pulls a value from each and passes them, in constructor
 * order, to newInstance, which calls the constructor directly. create() is the static way to build
 * the factory from its providers.
 */
package ru.torbetra.etrains.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public final class InvalidatableWidgetPresenter_Factory<T extends WidgetSharedInterfaces.Invalidatable.View>
    implements Factory<InvalidatableWidgetPresenter<T>> {
  /**
   * Supplies the view the presenter will call back into.
   */
  private final Provider<T> viewProvider;

  private final Provider<WidgetParamsStorage> paramsStorageProvider;

  private final Provider<IHistoryRepo> historyRepoProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  public InvalidatableWidgetPresenter_Factory(
      Provider<T> viewProvider,
      Provider<WidgetParamsStorage> paramsStorageProvider,
      Provider<IHistoryRepo> historyRepoProvider,
      Provider<WidgetInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching happens here: every call asks each provider again and returns a new presenter, so
   * any sharing depends on what the providers themselves return.
   */
  @Override
  public InvalidatableWidgetPresenter<T> get() {
    return newInstance(
        viewProvider.get(),
        paramsStorageProvider.get(),
        historyRepoProvider.get(),
        interactorProvider.get());
  }

  /**
   * Generic static method so the view type is inferred from viewProvider at the call site.
   */
  public static <T extends WidgetSharedInterfaces.Invalidatable.View>
      InvalidatableWidgetPresenter_Factory<T> create(
          Provider<T> viewProvider,
          Provider<WidgetParamsStorage> paramsStorageProvider,
          Provider<IHistoryRepo> historyRepoProvider,
          Provider<WidgetInteractor> interactorProvider) {
    return new InvalidatableWidgetPresenter_Factory<T>(
        viewProvider, paramsStorageProvider, historyRepoProvider, interactorProvider);
  }

  /** Proxies {@link InvalidatableWidgetPresenter#InvalidatableWidgetPresenter}. */
  public static <T extends WidgetSharedInterfaces.Invalidatable.View> InvalidatableWidgetPresenter<T> newInstance(
      T view,
      WidgetParamsStorage paramsStorage,
      IHistoryRepo historyRepo,
      WidgetInteractor interactor) {
    return new InvalidatableWidgetPresenter<T>(view, paramsStorage, historyRepo, interactor);
  }
}
