/*
 * Suspending callable that fetches all current processor frequencies from the config repository on
 * each invoke.
 */
package ru.telvolin.analytics.sdk2

internal class ProcessorFrequencyRef(private val receiver: AnalyticsConfigRepository) : suspend () -> Any? {
    
    override suspend fun invoke(): Any? {
        return receiver.fetchAllCurrentProcessorFrequencies()
    }
}
