package ru.telvolin.analytics.sdk2

import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide count of latency report draws; [IdentityLatencyReporter] picks its sample slot
 * with it.
 */
internal object SamplingCounter {
    val counter = AtomicInteger()
}
