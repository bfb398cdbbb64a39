/*
 * Decodes a JSON array of stories element by element, so one malformed story is reported and
 * becomes null instead of failing the whole list; encoding drops those nulls.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import ru.torbetra.story.analytics.StoriesPagerException
import ru.torbetra.story.analytics.process

internal object StoryApiModelListDeserializer : KSerializer<List<StoryApiModel?>> {

    /**
     * The descriptor is that of a plain story list, so it shows non-nullable elements even though
     * decoding can yield nulls.
     */
    override val descriptor: SerialDescriptor = ListSerializer(StoryApiModel.serializer()).descriptor

    // Stories that fail to parse are reported and kept as null entries
    override fun deserialize(decoder: Decoder): List<StoryApiModel?> =
        (decoder as JsonDecoder).decodeJsonElement().jsonArray.map {
            try {
                // The decoder's own Json instance is reused, so each element is decoded with the
                // same configuration as the outer document.
                decoder.json.decodeFromJsonElement(StoryApiModel.serializer(), it)
            } catch (e: Exception) {
                StoriesPagerException("failed to parse story", e).process()
                null
            }
        }

    override fun serialize(encoder: Encoder, value: List<StoryApiModel?>) {
        // Example: encoding [a, null, b] writes two stories, so positions shift relative to the
        // decoded list.
        encoder.encodeSerializableValue(ListSerializer(StoryApiModel.serializer()),
            value.filterNotNull()
        )
    }

}
