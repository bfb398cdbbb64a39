/*
 * Job intent service that refreshes the home-screen widgets. In onCreate it builds a component and
 * gets its presenter injected; on each unit of work it asks the presenter to refresh every widget
 * id the provider reports. It also serves as the view that receives either a refreshed schedule or
 * a not-found notice for each widget.
 */
package ru.torbetra.etrains.widget.service;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.SafeJobIntentService;

import javax.inject.Inject;

import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;
import ru.torbetra.etrains.widget.WidgetUi;
import ru.torbetra.etrains.widget.provider.WidgetProvider;

public class WidgetService extends SafeJobIntentService implements WidgetServiceContract.View {

    @Inject
    WidgetServiceContract.Presenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs in onCreate after super, so the presenter is set before onHandleWork can
        // use it; the service passes itself as the view through WidgetServiceModule.
        DaggerWidgetServiceComponent.builder()
            .appComponent(App.getComponent())
            .widgetServiceModule(new WidgetServiceModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        int[] widgetIds = WidgetProvider.getWidgetIds(this);
        // With no widget ids nothing is requested and stopSelf is not called.
        if (widgetIds.length > 0) {
            for (int widgetId : widgetIds) {
                presenter.requestWidgetInvalidation(widgetId);
            }
            // stopSelf runs once, after every id has had its request issued.
            stopSelf();
        }
    }

    @Override
    public void onInvalidateWidget(int widgetId, HistoryItem schedule) {
        // Rendering is handed to WidgetUi, with this service as the context.
        WidgetUi.invalidate(this, widgetId, schedule);
    }

    @Override
    public void onScheduleNotFound(int widgetId) {
        // Only logs the id; the widget is not redrawn here.
        Log.e(getClass().getSimpleName(), "No schedule found for widgetId = " + widgetId);
    }
}
