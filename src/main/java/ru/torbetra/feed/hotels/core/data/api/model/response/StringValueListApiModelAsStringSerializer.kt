/*
 * Converts StringValueListApiModel to and from one comma-separated string. Decoding splits the
 * text into elements, and encoding joins them back.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Сериализатор [StringValueListApiModel] как строка с разделителем.
 */
internal class StringValueListApiModelAsStringSerializer :
    KSerializer<StringValueListApiModel> {

    /**
     * The STRING primitive kind makes formats such as JSON write the list as a plain string rather
     * than an array.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "StringValueListApiModel",
            kind = PrimitiveKind.STRING,
        )

    /**
     * Splitting keeps empty pieces, so "a,,b" decodes to [a, , b] and "a,b" decodes to [a, b].
     */
    override fun deserialize(decoder: Decoder): StringValueListApiModel {
        return StringValueListApiModel(
            value = decoder.decodeString()
                .split(SEPARATOR)
        )
    }

    /**
     * The round trip holds only for elements without commas, since such an element splits apart on
     * the next decode.
     */
    override fun serialize(encoder: Encoder, value: StringValueListApiModel) {
        encoder.encodeString(
            value.value.joinToString(separator = SEPARATOR),
        )
    }

    private companion object {

        private const val SEPARATOR = ","
    }
}
