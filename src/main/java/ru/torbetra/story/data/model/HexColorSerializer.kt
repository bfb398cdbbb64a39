/*
 * Converts HexColor to and from a bare JSON string through inline encoding. On reading, the text
 * is also passed to a PlainColor that is then dropped, so any failure that constructor raises
 * stops decoding.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.foundation.presentation.model.PlainColor

@OptIn(ExperimentalSerializationApi::class)
internal object HexColorSerializer : KSerializer<HexColor> {

    /**
     * Reusing the String descriptor makes formats treat a color as a primitive string, not an
     * object.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): HexColor {
        return HexColor(decoder.decodeInline(descriptor).decodeString())
            .also { PlainColor(it.value) }
    }

    override fun serialize(encoder: Encoder, value: HexColor) {
        encoder.encodeInline(descriptor).encodeString(value.value)
    }
}
