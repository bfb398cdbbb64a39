/*
 * Maps the Hotel filters wrapper to its inner FeedHotelDeepLinkFiltersData alone, with no wrapper
 * level in the JSON. Decoding reads that value and wraps it, and encoding unwraps it and writes
 * it.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData

class FeedDeepLinkHotelFiltersSerializer : KSerializer<FeedDeeplinkFiltersData.Hotel> {
    /**
     * Reuses Hotel's generated descriptor, so anything reading the descriptor sees the wrapper's
     * shape while the data holds only the inner value.
     */
    override val descriptor: SerialDescriptor = FeedDeeplinkFiltersData.Hotel.serializer().descriptor

    override fun deserialize(decoder: Decoder): FeedDeeplinkFiltersData.Hotel = FeedDeeplinkFiltersData.Hotel(
        value = deserializeValue(decoder = decoder)
    )

    /**
     * Delegates to the inner type's generated serializer, so field names and defaults come from
     * that class.
     */
    private fun deserializeValue(decoder: Decoder): FeedHotelDeepLinkFiltersData = decoder.decodeSerializableValue(
        deserializer = FeedHotelDeepLinkFiltersData.serializer()
    )

    override fun serialize(encoder: Encoder, value: FeedDeeplinkFiltersData.Hotel) {
        serializeValue(encoder = encoder, value = value.value)
    }

    private fun serializeValue(encoder: Encoder, value: FeedHotelDeepLinkFiltersData) {
        encoder.encodeSerializableValue(
            serializer = FeedHotelDeepLinkFiltersData.serializer(),
            value = value
        )
    }
}
