package ru.telvolin.analytics.sdk2

/**
 * How many events go in one send: [Configuration2.batchSize] (BASIC), errorBatchSize (SINGLE) and,
 * past forceBatchSizeEventsLimit stored events, forcedBatchSize (LARGE).
 */
enum class BatchSize(val size: Int) {
    SINGLE(1),
    BASIC(10),
    LARGE(100);

    /** The same count as [size]. */
    val value: Int get() = size
}
