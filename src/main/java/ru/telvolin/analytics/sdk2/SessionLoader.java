package ru.telvolin.analytics.sdk2;

/**
 * Loads and saves the stored {@link SessionEntity}.
 */
public interface SessionLoader {
    /** Loads the stored session. */
    Object loadSession(CbTimedContinuation continuation);

    /** Saves the given session. */
    Object saveSession(SessionEntity session, CbTimedContinuation continuation);
}
