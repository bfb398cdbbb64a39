/*
 * Contract for loading station data identified by one string argument.
 */
package ru.torbetra.etrains.data.db;

public interface BaseSearchParser {
    void parseStations(String region);
}
