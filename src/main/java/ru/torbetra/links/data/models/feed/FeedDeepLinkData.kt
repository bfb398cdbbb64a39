/*
 * Describes a feed deep link payload for kotlinx serialization, in which only the destination and
 * date are required and every other field defaults to null when absent.
 */
package ru.torbetra.links.data.models.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.links.data.models.DeepLinkDateTypeData
import ru.torbetra.links.data.models.DeepLinkLocationData
import ru.torbetra.links.data.models.DeepLinkPassengersParamsData
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.serializers.FeedDeepLinkFiltersSerializer

/**
 * Decoding fails without toLocation or date, since they have no defaults. The keys fromLocation,
 * toLocation and feedView map to from, to and representation. Filters use a custom serializer and,
 * being var, can be replaced after decoding.
 */
@Serializable
class FeedDeepLinkData(
    @SerialName("fromLocation")
    val from: DeepLinkLocationData? = null,
    @SerialName("toLocation")
    val to: DeepLinkLocationData,
    val date: DeepLinkDateTypeData,
    val returnDate: DeepLinkDateTypeData? = null,
    val passengersParams: DeepLinkPassengersParamsData? = null,
    val serviceClass: String? = null,
    @SerialName("feedView")
    val representation: String? = null,
    val isPriceAlert: Boolean? = null,
    @Serializable(with = FeedDeepLinkFiltersSerializer::class)
    var filters: FeedDeeplinkFiltersData? = null
)
