/*
 * Read-only contract for the region alias, the sync frequency in hours and two display flags.
 */
package ru.torbetra.etrains.data.settings;

public interface BaseSettings {

    String getRegionAlias();

    int getSyncFrequencyInHours();

    boolean isAlphabeticalSort();

    boolean isShowTrainNumber();
}
