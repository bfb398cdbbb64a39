/*
 * Extensions that return copies of an EmitterEvent with one app-meta field replaced.
 */
package ru.telvolin.analytics.sdk2

/**
 * Copies attemptNumber, converted with toInt, into appMeta.attempt.
 */
internal fun EmitterEvent.withDefaultBatch(): EmitterEvent = copy(
    event = event.copy(
        meta = event.meta.copy(
            appMeta = event.meta.appMeta.copy(
                attempt = this.attemptNumber.toInt()
            )
        )
    )
)

/**
 * Stores batchLimit as mcCacheLimit.
 */
internal fun EmitterEvent.withBatchLimit(batchLimit: Int): EmitterEvent = copy(
    event = event.copy(
        meta = event.meta.copy(
            appMeta = event.meta.appMeta.copy(
                mcCacheLimit = batchLimit
            )
        )
    )
)
