package ru.torbetra.tutu_id_core.data.datasource.internal

/**
 * Returning Nothing lets callers use it after ?: to get a non-null contact.
 */
internal fun emptyContactFail() : Nothing {
    throw IllegalArgumentException("Empty contact")
}
