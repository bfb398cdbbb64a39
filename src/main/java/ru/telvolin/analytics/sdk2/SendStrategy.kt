package ru.telvolin.analytics.sdk2

/** Suspending operations of a send strategy. */
public interface SendStrategy {
    /**
     * All three suspend, so they must be called from a coroutine.
     */
    suspend fun upload(): Installation?
    suspend fun retry(): Installation?
    suspend fun flush(): Installation?
}
