/*
 * Reads a typed value from WorkManager Data by key, throwing IllegalArgumentException when the key
 * is absent or holds another type.
 */
package ru.torbetra.appstore.services.impl.worker

import androidx.work.Data

inline fun <reified T> Data.requireValue(key: String): T {
    val value = keyValueMap[key]
        ?: throw IllegalArgumentException("No value found by key: $key")
    if (value is T) return value
    throw IllegalArgumentException("Value found by key: $key could not be casted to ${T::class}")
}
