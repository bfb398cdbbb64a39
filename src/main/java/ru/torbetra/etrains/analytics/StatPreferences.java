/*
 * Defines storage for launch history and per-source schedule timing, which StatModule supplies
 * from SharedPreferences.
 */
package ru.torbetra.etrains.analytics;

public interface StatPreferences {
  boolean isNotFirstLaunch();

  long getPrevLaunchDate();

  long getDaysFromTodayPreviousRoute();

  void saveEnterScheduleTime(String source);

  long getElapsedScheduleTime(String source);
}
