package ru.telvolin.analytics.sdk2

/**
 * Receives the thread states that [AnrWatchdog] dumps when the main thread stops answering.
 */
fun interface ThreadsStatesCallback {
    operator fun invoke(threadsStates: ThreadsState)
}
