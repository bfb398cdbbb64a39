/*
 * Chooses how to decode feed deep-link filters from the shape of the JSON. An array becomes
 * transport filters, and anything else becomes hotel filters.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData

object FeedDeepLinkFiltersSerializer : JsonContentPolymorphicSerializer<FeedDeeplinkFiltersData>(
    FeedDeeplinkFiltersData::class,
) {
    /**
     * Only JsonArray is checked, so objects, primitives and JsonNull all go to the hotel
     * serializer.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out FeedDeeplinkFiltersData> = when (element) {
        is JsonArray -> FeedDeepLinkTransportFiltersSerializer()
        else -> FeedDeepLinkHotelFiltersSerializer()
    }
}
