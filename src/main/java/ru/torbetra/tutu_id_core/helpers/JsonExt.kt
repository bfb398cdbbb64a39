/*
 * Gson helpers: one fetches a required object field or throws JsonParseException, and the other
 * maps an element unless it is JsonNull.
 */
package ru.torbetra.tutu_id_core.helpers

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException

@Throws(JsonParseException::class)
internal fun JsonElement?.getOrThrow(fieldName: String): JsonElement {
    if (this == null || this is JsonNull) {
        throw JsonParseException("$fieldName is null")
    }
    // A field that is present with a JSON null value comes back as JsonNull and is not rejected.
    return this.asJsonObject.get(fieldName)
        ?: throw JsonParseException("$fieldName is null")
}

internal fun <T> JsonElement.mapJsonOrNull(mapper: JsonElement.() -> T): T? {
    if (this is JsonNull) {
        return null
    }
    return mapper(this)
}
