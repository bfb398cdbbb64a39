/*
 * Contract for moving stored schedules from one station id to another.
 */
package ru.torbetra.etrains.screens.launch

interface UpdateHistorySync {
    fun updateSchedule(scheduleId: String, scheduleName: String, newScheduleId: String)
}
