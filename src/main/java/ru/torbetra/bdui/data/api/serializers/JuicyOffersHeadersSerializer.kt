/*
 * Converts string header maps to and from JSON, treating null and an empty map alike. The
 * serializer overrides delegate to a plain map serializer, while the string helpers use the
 * default Json instance to store headers as text.
 */
package ru.torbetra.bdui.data.api.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

internal object JuicyOffersHeadersSerializer : KSerializer<Map<String, String>?> {
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    @Suppress("ReImplementedMethod")
    fun encodeToString(headers: Map<String, String>?): String? {
        return headers?.let {
            Json.encodeToString(mapSerializer, headers)
        }
    }

    fun decodeFromString(headers: String): Map<String, String> {
        // A blank string yields an empty map rather than null, unlike deserialize.
        return if (headers.isBlank()) {
            emptyMap()
        } else {
            Json.decodeFromString(mapSerializer, headers)
        }
    }

    override fun deserialize(decoder: Decoder): Map<String, String>? {
        return mapSerializer.deserialize(decoder).takeUnless { it.isEmpty() }
    }

    override fun serialize(encoder: Encoder, value: Map<String, String>?) {
        // Null is written as {}, which deserialize reads back as null.
        encoder.encodeSerializableValue(mapSerializer, value.orEmpty())
    }
}
