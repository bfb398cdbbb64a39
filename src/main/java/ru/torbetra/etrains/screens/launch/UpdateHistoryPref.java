/*
 * Contract for a stored flag: isUpdatedCache reads it and saveUpdatedCache sets it.
 */
package ru.torbetra.etrains.screens.launch;

public interface UpdateHistoryPref {
    boolean isUpdatedCache();

    void saveUpdatedCache();
}
