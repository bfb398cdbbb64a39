/*
 * Gson adapter for OffsetTime as ISO time-of-day text with its UTC offset and no date. Null and
 * JSON null map to each other in both directions.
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
import java.time.OffsetTime

class OffsetTimeConverter : JsonSerializer<OffsetTime>, JsonDeserializer<OffsetTime> {
    override fun serialize(
        src: OffsetTime?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement {
        return src?.let {
            JsonPrimitive(it.toString())
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): OffsetTime? {
        // asString throws on objects and arrays, and text without an offset makes parse throw
        // DateTimeParseException out to Gson.
        return json?.takeUnless { it.isJsonNull }?.asString?.let {
            OffsetTime.parse(it)
        }
    }
}
