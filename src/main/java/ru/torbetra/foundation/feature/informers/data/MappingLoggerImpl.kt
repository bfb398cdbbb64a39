/*
 * Writes mapping warnings through Timber under one fixed tag.
 */
package ru.torbetra.foundation.feature.informers.data

import timber.log.Timber

/**
 * The payload is appended straight after the message with no separator, so callers must format it
 * themselves.
 */
internal class MappingLoggerImpl(private val payload: String) : MappingLogger {

    override fun warning(message: String) {
        Timber.tag("InformersTAG").w(message + payload)
    }

    override fun warning(message: String, throwable: Throwable) {
        Timber.tag("InformersTAG").w(throwable, message + payload)
    }
}
