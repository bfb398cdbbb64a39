/*
 * Chains widget callbacks into presenter calls: a missing schedule leads to an old-id search, a
 * found id gets bound, and a bound widget gets refreshed.
 */
package ru.torbetra.etrains.widget;

import ru.torbetra.etrains.widget.provider.WidgetProvider;

public class TimetableWidgetProvider extends WidgetProvider {

    @Override
    public void onFoundOldScheduleId(int appWidgetId, String scheduleKey) {
        super.presenter.bindWidget(appWidgetId, scheduleKey);
    }

    @Override
    public void onOldScheduleNotFound(int appWidgetId) {
        // Uses the parent's version because this class's own override would restart the old-id
        // search.
        super.onScheduleNotFound(appWidgetId);
    }

    @Override
    public void onScheduleNotFound(int widgetId) {
        presenter.findOldScheduleId(widgetId);
    }

    @Override
    public void onWidgetBound(int appWidgetId) {
        presenter.requestWidgetInvalidation(appWidgetId);
    }
}
