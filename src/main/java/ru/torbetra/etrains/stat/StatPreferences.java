/*
 * Read and write contract for stored launch and schedule-timing values used by statistics.
 */
package ru.torbetra.etrains.stat;

public interface StatPreferences {
    void saveEnterScheduleTime(String stationName);
    long getElapsedScheduleTime(String stationName);
    long getPrevLaunchDate();
    long getDaysFromTodayPreviousRoute();
    boolean isNotFirstLaunch();
}
