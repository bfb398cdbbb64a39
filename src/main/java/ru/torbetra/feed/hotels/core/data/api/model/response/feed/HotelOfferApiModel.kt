/*
 * Describes one hotel offer from a feed response, decoded with kotlinx.serialization; SerialName
 * maps snake_case JSON keys such as "hash" and "tutu_offer_id" onto the Kotlin properties.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.FeaturesApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel

/**
 * A missing key falls back to its default: type becomes HotelTypeApiModel.UNKNOWN, and
 * nearestPlaces, roomOffers and labels become empty lists. Nullable properties without defaults,
 * such as discount, rating or images, accept an explicit null, but by default the decoder still
 * requires their key.
 */
@Serializable
data class HotelOfferApiModel(
    @SerialName("display_name") val displayName: String,
    val localization: String,
    @SerialName("star_rating") val starRating: Int,
    val discount: DiscountApiModel?,
    val rating: Double?,
    @SerialName("review_count") val reviewCount: Int,
    @SerialName("amenity_groups") val amenityGroups: List<AmenityGroupApiModel>,
    val images: List<ImageApiModel>?,
    val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("geo_id") val geoId: String,
    @SerialName("hash") val offerHash: String,
    @SerialName("nearest_places") val nearestPlaces: List<HotelNearestPlaceApiModel> = emptyList(),
    @SerialName("room_offers") val roomOffers: List<HotelRoomOfferFeedApiModel> = emptyList(),
    val labels: List<HotelOfferLabelApiModel> = emptyList(),
    val location: LocationApiModel,
    val features: FeaturesApiModel,
    val description: List<String>?,
    @SerialName("details_query_params") val detailsQueryParams: Map<String, String>?,
    @SerialName("selection_name") val selectionName: String?,
    @SerialName("tutu_offer_id") val tutuOfferId: String?,
)
