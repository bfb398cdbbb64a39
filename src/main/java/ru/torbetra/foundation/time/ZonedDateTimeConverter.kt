/*
 * Gson adapter for ZonedDateTime. toString writes the offset and, for a region zone, the zone id
 * in brackets, and parse reads both back. Null and JSON null map to each other.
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
import java.time.ZonedDateTime

class ZonedDateTimeConverter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
    override fun serialize(
        src: ZonedDateTime?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement {
        return src?.let {
            JsonPrimitive(it.toString())
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): ZonedDateTime? {
        // asString throws on objects and arrays, and text that parse rejects throws
        // DateTimeParseException out to Gson.
        return json?.takeUnless { it.isJsonNull }?.asString?.let {
            ZonedDateTime.parse(it)
        }
    }
}
