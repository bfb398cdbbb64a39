package ru.torbetra.etrains.stat;

import java.util.Map;

/**
 * Tracker interface for stats collecting.
 */
public interface ITracker {
    /**
     * Send an event to the tracker
     *
     * @param s event name to track
     */
    void sendEvent(String s);

    /**
     * Send an event with additional parameters to the tracker
     *
     * @param s              event name to track
     * @param customFields   additional parameters
     */
    void sendEvent(String s, Map<String, String> customFields);

}
