/*
 * Presenter for the widget screen that gets its invalidation support from
 * InvalidatableWidgetPresenter. It adds two actions: storing which schedule a widget shows, and
 * reporting the dark-theme setting to its view.
 */
package ru.torbetra.etrains.widget.screen;

import javax.inject.Inject;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.widget.InvalidatableWidgetPresenter;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

class WidgetScreenPresenter extends InvalidatableWidgetPresenter<WidgetScreenContract.View>
    implements WidgetScreenContract.Presenter {

    private final Settings settings;

    @SuppressWarnings("WeakerAccess")
    @Inject
    WidgetScreenPresenter(
        WidgetScreenContract.View view,
        WidgetParamsStorage paramsStorage,
        IHistoryRepo historyRepo,
        WidgetInteractor widgetInteractor,
        Settings settings) {
        super(view, paramsStorage, historyRepo, widgetInteractor);
        this.settings = settings;
    }

    @Override
    public void bindWidget(int widgetId, String scheduleId) {
        // The binding is written before the view is notified, so the storage already holds the
        // schedule for widgetId when onWidgetBound runs.
        getParamsStorage().bindWidget(widgetId, scheduleId);
        getView().onWidgetBound(widgetId);
    }

    @Override
    public void checkSelectedTheme() {
        // Settings is read on every call, so a theme change made since the last call is reported
        // the next time.
        getView().onThemeSelected(settings.isDarkTheme());
    }
}
