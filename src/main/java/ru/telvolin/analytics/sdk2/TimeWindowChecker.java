package ru.telvolin.analytics.sdk2;

public final class TimeWindowChecker {

    /**
     * Timestamps are in milliseconds and lifetime and timeouts in seconds. Example: start 1000
     * with lifetime 60 expires once now passes 61000. A start of 0 skips that window.
     */
    public static boolean isExpired(Session session, long currentTimeMillis) {
        long nowMillis = currentTimeMillis;
        if (session.startTimestamp > 0) {
            long lifeMillis = session.lifetime * 1000;
            if (session.startTimestamp + lifeMillis < nowMillis) {
                return true;
            }
        }

        // background idle-окно
        if (session.backgroundTimeStart > 0) {
            long bgTimeoutMillis = session.backgroundTimeout * 1000;
            if (session.backgroundTimeStart + bgTimeoutMillis < nowMillis) {
                return true;
            }
        }

        // A start later than now plus the timeout, as after the clock moves back, also counts as
        // expired.
        if (session.backgroundTimeStart > session.backgroundTimeout * 1000 + nowMillis) {
            return true;
        }

        if (session.sessionActiveTimeStart > 0) {
            long activeTimeoutMs = session.sessionActiveTimeout * 1000;
            if (session.sessionActiveTimeStart + activeTimeoutMs < nowMillis) {
                return true;
            }
        }
        return session.sessionActiveTimeStart > nowMillis + session.sessionActiveTimeout * 1000;
    }
}
