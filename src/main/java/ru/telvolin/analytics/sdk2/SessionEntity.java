/*
 * Immutable pair of a session index and a per-device session count with value-based equality;
 * withSessionCount derives an updated copy instead of mutating.
 */
package ru.telvolin.analytics.sdk2;

/**
 * Stored session counters.
 */
public final class SessionEntity {
    public final int sessionIndex;
    public final long sessionCountForDevice;

    /** Both fields start at zero; the argument is not used. */
    public SessionEntity(int ignored) {
        this.sessionIndex = 0;
        this.sessionCountForDevice = 0L;
    }

    /**
     * LatestSessionCallable builds instances through this constructor from the sessionIndex and
     * sessionCountForDevice columns.
     */
    public SessionEntity(int sessionIndex, long sessionCountForDevice) {
        this.sessionIndex = sessionIndex;
        this.sessionCountForDevice = sessionCountForDevice;
    }

    public final long getSessionCountForDevice() {
        return this.sessionCountForDevice;
    }

    /**
     * Keeps old's index and swaps in the new count; for example (3, 10) with count 11 gives (3,
     * 11). A null old throws NullPointerException.
     */
    public static SessionEntity withSessionCount(SessionEntity old, long count) {
        return new SessionEntity(old.sessionIndex, count);
    }

    public SessionEntity() {
        this(0);
    }

    @Override
    public final String toString() {
        return "SessionEntity(sessionIndex=" + this.sessionIndex + ", sessionCountForDevice=" + this.sessionCountForDevice + ')';
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.sessionIndex);
        // Combines both fields as index*31 plus the count's hash; for (2, 5) that is 2*31 + 5 =
        // 67, consistent with equals, which compares the same two fields.
        result = result * 31 + Long.hashCode(this.sessionCountForDevice);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionEntity)) {
            return false;
        } else {
            SessionEntity entity = (SessionEntity)other;
            if (this.sessionIndex != entity.sessionIndex) {
                return false;
            } else {
                return this.sessionCountForDevice == entity.sessionCountForDevice;
            }
        }
    }
}
