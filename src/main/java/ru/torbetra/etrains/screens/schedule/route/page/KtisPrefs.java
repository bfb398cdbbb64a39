/*
 * Contract for storing and reading a millisecond timestamp and a showing flag.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

public interface KtisPrefs {

    void saveTime(long timeInMs);

    long getTime();

    boolean isShowing();

    void saveShowing(boolean isShowing);
}
