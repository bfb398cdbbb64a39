/*
 * Contract for a route with an origin and a destination, each an id and a name, plus a last-update
 * timestamp read and saved per string item.
 */
package ru.torbetra.etrains.screens.main.interfaces;

public interface Route {
    int getFromId();

    void setFromId(int fromId);

    String getFromName();

    void setFromName(String fromName);

    String getToName();

    void setToName(String toName);

    int getToId();

    void setToId(int toId);

    long lastUpdated(String item);

    void saveLastUpdated(String item);

}
