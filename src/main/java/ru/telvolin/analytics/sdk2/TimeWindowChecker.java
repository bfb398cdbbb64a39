/*
 * Tests whether a session has expired at a given time. Lifetime, background timeout and active
 * timeout are read in seconds and multiplied by 1000. Each window counts only when its start
 * timestamp is positive, and it expires once start plus window is earlier than now.
 */
package ru.telvolin.analytics.sdk2;

public final class TimeWindowChecker {

    public static boolean isExpired(Session session, long currentTimeMillis) {
        long nowMillis = currentTimeMillis;
        // Example: start 1000, lifetime 5 s and now 7000 give 1000 + 5000 < 7000, so the session
        // is expired.
        if (session.getStartTimestamp() > 0) {
            long lifeMillis = session.getLifetime() * 1000;
            if (session.getStartTimestamp() + lifeMillis < nowMillis) {
                return true;
            }
        }

        // background idle-окно
        if (session.getBackgroundTimeStart() > 0) {
            long bgTimeoutMillis = session.getBackgroundTimeout() * 1000;
            if (session.getBackgroundTimeStart() + bgTimeoutMillis < nowMillis) {
                return true;
            }
        }

        // Also expired when the background start lies more than the background timeout ahead of
        // now.
        if (session.getBackgroundTimeStart() > session.getBackgroundTimeout() * 1000 + nowMillis) {
            return true;
        }

        if (session.getSessionActiveTimeStart() > 0) {
            long activeTimeoutMs = session.getSessionActiveTimeout() * 1000;
            if (session.getSessionActiveTimeStart() + activeTimeoutMs < nowMillis) {
                return true;
            }
        }
        // The same forward check applies to the active start: more than the active timeout ahead
        // of now counts as expired.
        return session.getSessionActiveTimeStart() > nowMillis + session.getSessionActiveTimeout() * 1000;
    }
}
