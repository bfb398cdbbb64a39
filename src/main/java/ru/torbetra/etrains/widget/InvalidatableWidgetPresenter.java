/*
 * Refreshes a single home-screen widget: it reads the schedule id saved for that widget, loads the
 * matching history item from the repository, passes it through the interactor to get a fresh
 * schedule, and hands each result to the view. When no id is saved, the view is told the schedule
 * was not found instead.
 */
package ru.torbetra.etrains.widget;

import io.reactivex.ObservableSource;

import javax.inject.Inject;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

public class InvalidatableWidgetPresenter<T extends WidgetSharedInterfaces.Invalidatable.View>
        implements WidgetSharedInterfaces.Invalidatable.Presenter {

    private T view;
    private WidgetParamsStorage paramsStorage;
    private IHistoryRepo historyRepo;
    private WidgetInteractor interactor;

    @Inject
    public InvalidatableWidgetPresenter(T view,
                                        WidgetParamsStorage paramsStorage,
                                        IHistoryRepo historyRepo,
                                        WidgetInteractor interactor) {
        this.view = view;
        this.paramsStorage = paramsStorage;
        this.historyRepo = historyRepo;
        this.interactor = interactor;
    }

    protected WidgetParamsStorage getParamsStorage() {
        return paramsStorage;
    }

    protected T getView() {
        return view;
    }

    @Override
    public void requestWidgetInvalidation(int widgetId) {
        String scheduleId = paramsStorage.getScheduleId(widgetId);

        // A null id means nothing is stored for this widget, so no load is attempted.
        if (scheduleId != null) {
            historyRepo.getScheduleById(scheduleId)
                    .toObservable()
                    .flatMap(this::apply)
                    .subscribe(schedule -> {
                        view.onInvalidateWidget(widgetId, schedule);
                    }, e -> {
                        // Errors are only printed; the view gets no callback in that case.
                        e.printStackTrace();
                    });
        } else {
            view.onScheduleNotFound(widgetId);
        }
    }

    private ObservableSource<? extends HistoryItem> apply(HistoryItem itemToTransform) {
        return interactor.getSchedule(itemToTransform);
    }

}
