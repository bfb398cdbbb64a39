/*
 * Looks up the schedule id bound to a widget, or null.
 */
package ru.torbetra.etrains.widget.migration;

public interface OldWidgetParamsStorage {
    String getScheduleId(int widgetId);
}
