/*
 * Persisted rotation state that BannerPresenter reads and writes: interval, start time, current
 * banner index and the showing flag.
 */
package ru.torbetra.etrains.views.banner.old;

public interface BannerSchedule {

  long getInterval();

  void saveInterval(long time);

  long getTime();

  void saveTime(long time);

  int getCurrentBanner();

  void saveCurrentBanner(int currentBanner);

  boolean isStateShowing();

  void setStateShowing(boolean state);
}
