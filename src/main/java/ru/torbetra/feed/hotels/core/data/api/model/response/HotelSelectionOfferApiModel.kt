/*
 * Describes one hotel offer in a selection response, decoded by kotlinx.serialization from JSON
 * whose snake_case keys map onto Kotlin properties. Nested price, image, discount and type values
 * decode through their own models.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "type" key decodes to UNKNOWN, since that is the only property with a default. The
 * "provider" and "details_url" keys fill partner and partnerDetailsUrl.
 */
@Serializable
data class HotelSelectionOfferApiModel(
    @SerialName("display_name") val displayName: String,
    @SerialName("type") val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("star_rating") val starRating: Int?,
    @SerialName("rating") val rating: Double?,
    @SerialName("rating_color") val ratingColor: String,
    @SerialName("review_count") val reviewCount: Int,
    @SerialName("image") val image: ImageApiModel?,
    @SerialName("price") val price: MoneyApiModel,
    @SerialName("discount") val discount: DiscountInfoApiModel?,
    @SerialName("geo_id") val geoId: String,
    @SerialName("description") val description: List<String>,
    @SerialName("details_query_params") val detailsQueryParams: Map<String, String>,
    @SerialName("provider") val partner: String,
    @SerialName("details_url") val partnerDetailsUrl: String?
)
