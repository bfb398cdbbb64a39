/*
 * Callback that asks the implementer to show the schedule for one history item.
 */
package ru.torbetra.etrains.screens.main.interfaces;

import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;

public interface ShowScheduleListener {
    void showSchedule(HistoryItem historyItem);
}
