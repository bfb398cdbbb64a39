/*
 * Gson adapter for LocalDateTime as ISO text with no offset or zone, so the reader must know the
 * zone it was meant for. Null and JSON null map to each other.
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
import java.time.LocalDateTime

class LocalDateTimeConverter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    override fun serialize(
        src: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement {
        return src?.let {
            JsonPrimitive(it.toString())
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): LocalDateTime? {
        // asString throws on objects and arrays, and text that parse rejects throws
        // DateTimeParseException out to Gson.
        return json?.takeUnless { it.isJsonNull }?.asString?.let {
            LocalDateTime.parse(it)
        }
    }
}
