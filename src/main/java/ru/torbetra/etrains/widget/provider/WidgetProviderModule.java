/*
 * Dagger module that holds the provider's view instance. It exposes that view and a presenter
 * built from it together with the storage, history and interactor dependencies.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.Provides;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;
import ru.torbetra.foundation.solution.ScreenScope;

@dagger.Module
class WidgetProviderModule {

  private final WidgetProviderContract.View view;

  /**
   * The view is passed in at construction, so the component builder must be given this module;
   * Dagger cannot create it.
   */
  WidgetProviderModule(WidgetProviderContract.View view) {
    this.view = view;
  }

  @Provides
  @ScreenScope
  WidgetProviderContract.View provideView() {
    return view;
  }

  /**
   * Unscoped, so each request builds a new presenter. The members injector asks for one on each
   * inject call.
   */
  @Provides
  WidgetProviderContract.Presenter providePresenter(
      WidgetProviderContract.View view,
      OldWidgetParamsStorage oldParamsStorage,
      WidgetParamsStorage paramsStorage,
      IHistoryRepo historyRepo,
      WidgetInteractor interactor
  ) {
    return new WidgetProviderPresenter(
        view, oldParamsStorage, paramsStorage, historyRepo, interactor
    );
  }

}
