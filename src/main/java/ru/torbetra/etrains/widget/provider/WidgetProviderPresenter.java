/*
 * Presenter for the widget provider. It writes widget-to-schedule bindings into the parameter
 * storage held by its base class and reports each bind to the view. It also reads schedule ids
 * from the older parameter storage and answers through the view's found or not-found callbacks.
 */
package ru.torbetra.etrains.widget.provider;

import javax.inject.Inject;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.InvalidatableWidgetPresenter;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

class WidgetProviderPresenter
    extends InvalidatableWidgetPresenter<WidgetProviderContract.View> implements WidgetProviderContract.Presenter {

  private OldWidgetParamsStorage oldParamsStorage;

  @Inject
  WidgetProviderPresenter(
      WidgetProviderContract.View view,
      OldWidgetParamsStorage oldParamsStorage,
      WidgetParamsStorage paramsStorage,
      IHistoryRepo historyRepo,
      WidgetInteractor interactor
  ) {
    super(view, paramsStorage, historyRepo, interactor);
    this.oldParamsStorage = oldParamsStorage;
  }

  @Override
  public void bindWidget(int widgetId, String scheduleId) {
    // Storage is written before the view is told, so onWidgetBound runs with the binding already
    // stored.
    getParamsStorage().bindWidget(widgetId, scheduleId);

    getView().onWidgetBound(widgetId);
  }

  @Override
  public void unbindWidget(int widgetId) {
    // Unbinding only clears storage; the view gets no callback.
    getParamsStorage().unbindWidget(widgetId);
  }

  @Override
  public void findOldScheduleId(int widgetId) {
    String scheduleId;
    // A null id means none is stored for this widget. Any non-null id, even an empty one, is
    // reported as found.
    if ((scheduleId = oldParamsStorage.getScheduleId(widgetId)) != null) {
      getView().onFoundOldScheduleId(widgetId, scheduleId);
    } else {
      getView().onOldScheduleNotFound(widgetId);
    }
  }
}
