/*
 * Maps the Transport filters wrapper to a bare JSON list of FeedTransportDeepLinkFilterData.
 * Decoding reads the list and wraps it, and encoding writes the inner list back, in the same way
 * as the hotel serializer.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData

class FeedDeepLinkTransportFiltersSerializer : KSerializer<FeedDeeplinkFiltersData.Transport> {
    /**
     * The descriptor is the wrapper's generated one rather than a list descriptor, even though a
     * list is what gets read and written.
     */
    override val descriptor: SerialDescriptor = FeedDeeplinkFiltersData.Transport.serializer().descriptor

    override fun deserialize(decoder: Decoder): FeedDeeplinkFiltersData.Transport = FeedDeeplinkFiltersData.Transport(
        value = deserializeValue(decoder = decoder)
    )

    /**
     * An empty array decodes to a Transport with an empty list, and each element goes through the
     * element's own serializer.
     */
    private fun deserializeValue(decoder: Decoder): List<FeedTransportDeepLinkFilterData> = decoder.decodeSerializableValue(
        deserializer = ListSerializer(FeedTransportDeepLinkFilterData.serializer())
    )

    override fun serialize(encoder: Encoder, value: FeedDeeplinkFiltersData.Transport) {
        serializeValue(encoder = encoder, value = value.value)
    }

    private fun serializeValue(encoder: Encoder, value: List<FeedTransportDeepLinkFilterData>) {
        encoder.encodeSerializableValue(
            serializer = ListSerializer(FeedTransportDeepLinkFilterData.serializer()),
            value = value
        )
    }
}
