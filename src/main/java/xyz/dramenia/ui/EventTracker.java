/*
 * Contract for recording analytics events by integer code, with an optional message, screen name,
 * metric arrays or counters; it also has a flush call and screen logging.
 */
package xyz.dramenia.ui;

import java.util.LinkedHashMap;

public interface EventTracker {
    public void flush();

    public void logEvent(int eventCode, String code);

    public void logEventWithParams(int eventCode, String message, LinkedHashMap<String, String[]> metrics);

    public void logAction(int eventCode, String screenName);

    public void logEventWithMetrics(int eventCode, String screenName, int appStartCount, int lastSyncDaysCount);

    public void logScreen(String callback);
}
