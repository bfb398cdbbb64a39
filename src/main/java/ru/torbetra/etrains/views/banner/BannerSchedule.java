/*
 * State that BannerPresenter reads and writes: showing flag, interval, reference time and banner
 * index.
 */
package ru.torbetra.etrains.views.banner;

public interface BannerSchedule {
    boolean isStateShowing();

    long getInterval();

    long getTime();

    int getCurrentBanner();

    void saveInterval(long interval);

    void saveTime(long time);

    void saveCurrentBanner(int bannerType);

    void setStateShowing(boolean isShowing);
}
