/*
 * A single named, observable setting with a default; Mapper turns custom types into strings and
 * back.
 */
package ru.torbetra.foundation.solution.data.preferences

import kotlinx.coroutines.flow.Flow

interface Preference<T> {
    val keyName: String
    val flow: Flow<T>
    val default: T
    suspend fun set(value: T)

    interface Mapper<T> {
        fun mapToString(value: T): String
        fun mapFromString(string: String): T
    }
}
