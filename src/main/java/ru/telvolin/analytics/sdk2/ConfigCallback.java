/*
 * Suspending listener that receives one boolean and completes with Unit.
 */
package ru.telvolin.analytics.sdk2;

public interface ConfigCallback {
    Object onChanged(final boolean p0, final kotlin.coroutines.Continuation<? super kotlin.Unit> p1);
}
