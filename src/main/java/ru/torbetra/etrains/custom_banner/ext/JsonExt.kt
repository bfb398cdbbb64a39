/*
 * Gson helper: JsonNull yields null, any other element goes through the given mapper.
 */
package ru.torbetra.etrains.custom_banner.ext

import com.google.gson.JsonElement
import com.google.gson.JsonNull

internal fun <T> JsonElement.mapJsonOrNull(mapper: (JsonElement) -> T): T? {
    return when {
        this is JsonNull -> null
        else -> mapper(this)
    }
}
