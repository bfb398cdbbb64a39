/*
 * Contract for saving and reading an update interval and a saved current time.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

public interface BaseFactualPref {

    void saveInterval(int minute);

    int getInterval();

    void saveCurrentTime();

    long getCurrentTime();
}
