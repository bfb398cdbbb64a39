/*
 * Binds, reads and removes the schedule id stored for each widget id.
 */
package ru.torbetra.etrains.widget.params;

public interface WidgetParamsStorage {
    void bindWidget(int widgetId, String scheduleId);

    String getScheduleId(int widgetId);

    void unbindWidget(int widgetId);
}
