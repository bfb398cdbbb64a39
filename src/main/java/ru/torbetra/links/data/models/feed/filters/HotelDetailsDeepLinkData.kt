/*
 * Holds data for a hotel-details deep link, read with kotlinx.serialization; hotelId, hotelName
 * and guests must be present in the input, while every other field may be left out and falls back
 * to its default.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.Serializable
import ru.torbetra.links.data.models.DeepLinkDateTypeData

@Serializable
class HotelDetailsDeepLinkData(
    val hotelId: String,
    val geoId: String = "",
    val hotelName: String,
    val checkInDate: String? = null,
    val checkOutDate: String? = null,
    val date: DeepLinkDateTypeData? = null,
    val returnDate: DeepLinkDateTypeData? = null,
    val guests: Guests,
    val b2BData: B2BData? = null,
    val detailsQueryParams: Map<String, String>? = null,
) {
    /**
     * Serialized as a nested object, where children may be left out and then stays null.
     */
    @Serializable
    class Guests(
        val adultCount: Int,
        val children: List<Int>? = null,
    )

    @Serializable
    class B2BData(
        val isBusinessTrip: Boolean,
        val legalId: String,
    )
}
