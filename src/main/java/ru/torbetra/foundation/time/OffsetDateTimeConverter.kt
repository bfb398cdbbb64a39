/*
 * Gson adapter for OffsetDateTime as ISO text that carries its UTC offset, so the offset survives
 * a round trip. A null value is written as JSON null, and a null or JSON-null element reads as
 * null.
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
import java.time.OffsetDateTime

class OffsetDateTimeConverter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {
    override fun serialize(
        src: OffsetDateTime?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement {
        return src?.let {
            JsonPrimitive(it.toString())
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): OffsetDateTime? {
        // asString throws on objects and arrays, and text without an offset makes parse throw
        // DateTimeParseException out to Gson.
        return json?.takeUnless { it.isJsonNull }?.asString?.let {
            OffsetDateTime.parse(it)
        }
    }
}
