/*
 * Schedules three kinds of background analytics work: retrying device info, retrying failed
 * tracks, and the timed package upload.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

public interface AnalyticWorkManager {
    void addFailedDeviceInfoWork(String platformName, String sessionId, String applicationType, String applicationVersion, long delay, String[] checkedApplications);

    void addFailedTracksWork(String platformName, String sessionId, long delay, String[] tracksId, int tryLimit, boolean isNow);

    void rescheduleUploadTimerWork(String platformName, String sessionId, int tryLimit, int packageLimit, long retryTime, long periodic);
}
