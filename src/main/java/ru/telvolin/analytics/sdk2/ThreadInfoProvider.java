/*
 * Builds a ThreadsState for a thread, optionally with an AnrWatchdog.
 */
package ru.telvolin.analytics.sdk2;

public interface ThreadInfoProvider {
    ThreadsState dumpState(final Thread p0);
    
    ThreadsState dumpState(final Thread p0, final AnrWatchdog p1);
}
