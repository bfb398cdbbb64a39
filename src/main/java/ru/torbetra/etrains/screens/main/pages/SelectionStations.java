/*
 * Reads and writes a station id and name for each saved slot.
 */
package ru.torbetra.etrains.screens.main.pages;

public interface SelectionStations {
    int getId(SavedStation station);

    String getName(SavedStation station);

    void set(SavedStation station, int id, String name);
}
