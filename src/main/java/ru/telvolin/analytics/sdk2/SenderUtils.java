/*
 * Passes an event list on to the shared DelayedActionScheduler.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class SenderUtils {
    public static Object sendEvents(List list, UcContinuation continuation) {
        // The second argument is always null here; the caller's continuation is passed straight
        // through.
        return DelayedActionScheduler.instance.scheduleDelayedActions(list, null, continuation);
    }
}
