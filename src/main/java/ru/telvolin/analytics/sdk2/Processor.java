/*
 * Suspending step that takes an InternalEvent and yields an InternalEvent.
 */
package ru.telvolin.analytics.sdk2;

public interface Processor {
    Object process(final InternalEvent event, final kotlin.coroutines.Continuation<? super InternalEvent> continuation);
}
