/*
 * Gson adapter that stores a ZoneId as its id string, for example UTC, and rebuilds it with
 * ZoneId.of; a null zone becomes JSON null and JSON null becomes a null zone.
 */
package ru.torbetra.foundation.time

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZoneId

class ZoneIdConverter : JsonSerializer<ZoneId>, JsonDeserializer<ZoneId> {
    override fun serialize(
        src: ZoneId?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return src?.let {
            JsonPrimitive(it.id)
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZoneId? {
        // ZoneId.of throws on an unknown or malformed id, so bad input fails instead of returning
        // null.
        return json?.takeUnless { it.isJsonNull }
            ?.asString
            ?.let { ZoneId.of(it) }
    }
}
