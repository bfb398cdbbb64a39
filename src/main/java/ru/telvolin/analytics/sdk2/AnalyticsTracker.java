/*
 * Contract for a tracker that takes crash data and session batches as Kotlin suspend calls, takes
 * a listener, and is started and stopped.
 */
package ru.telvolin.analytics.sdk2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsTracker {

    Object onEvent(CrashStaticData crashStaticData, Continuation<? super Unit> continuation);

    Object onBatch(Session session, Continuation<? super Unit> continuation);

    void setListener(Configuration2 configuration2);

    void start();

    void stop();
}
