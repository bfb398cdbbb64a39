package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray

/**
 * Сериализатор, который создаёт списки, где элементы, не поддающиеся десериализации, заменены на null.
 * Без него любая ошибка в одном элементе списка привёдет к проваливанию всей выборки.
 * При сериализации null-элементы отбрасываются.
 */
internal object StoryPreviewApiModelListDeserializer : KSerializer<List<StoryPreviewApiModel?>> {
    override val descriptor: SerialDescriptor = ListSerializer(StoryPreviewApiModel.serializer()).descriptor

    override fun deserialize(decoder: Decoder): List<StoryPreviewApiModel?> {
        // Works only with JSON decoders; a non-array value fails the whole list.
        return (decoder as JsonDecoder)
            .decodeJsonElement()
            .jsonArray
            .map {
                // Each element decodes on its own, so a bad one becomes null and its neighbours
                // survive.
                try {
                    decoder.json.decodeFromJsonElement(StoryPreviewApiModel.serializer(), it)
                } catch (_: Exception) {
                    null
                }
            }
    }

    /**
     * Nulls are dropped, so [a, null, b] is written as [a, b].
     */
    override fun serialize(encoder: Encoder, value: List<StoryPreviewApiModel?>) {
        encoder.encodeSerializableValue(
            ListSerializer(StoryPreviewApiModel.serializer()),
            value.filterNotNull(),
        )
    }
}
