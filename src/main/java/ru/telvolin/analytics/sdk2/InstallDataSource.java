/*
 * Continuation-last source of an Installation: the Object returned is the result or a suspension
 * marker.
 */
package ru.telvolin.analytics.sdk2;

public interface InstallDataSource {
    Object process(kotlin.coroutines.Continuation<? super Installation> installDataContinuation);
}
