/*
 * Suspending supplier that completes with a single String.
 */
package ru.telvolin.analytics.sdk2;

public interface GaidDataSource {
    Object process(final kotlin.coroutines.Continuation<? super String> continuation);
}
