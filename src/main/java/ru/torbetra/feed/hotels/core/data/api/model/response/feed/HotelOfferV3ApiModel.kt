/*
 * Holds one hotel offer decoded from a feed response with kotlinx.serialization, where each
 * @SerialName maps a snake_case JSON key onto its property. The model only carries the decoded
 * data and has no behaviour of its own.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.FeaturesApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel

/**
 * Only type and labels have defaults, so a missing key gives HotelTypeApiModel.UNKNOWN or an empty
 * list. With default Json settings, every other key must be present or decoding fails, and this
 * includes the nullable ones, which accept an explicit null. The JSON key "hash" fills offerHash.
 */
@Serializable
data class HotelOfferV3ApiModel(
    @SerialName("display_name") val displayName: String,
    @SerialName("star_rating") val starRating: Int,
    val rating: Double?,
    @SerialName("review_count") val reviewCount: Int,
    val images: List<ImageApiModel>?,
    val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("geo_id") val geoId: String,
    @SerialName("hash") val offerHash: String,
    val labels: List<HotelOfferLabelApiModel> = emptyList(),
    val location: LocationApiModel?,
    val features: FeaturesApiModel?,
    val description: List<String>?,
    @SerialName("details_query_params") val detailsQueryParams: Map<String, String>?,
    @SerialName("selection_name") val selectionName: String?,
    @SerialName("tutu_offer_id") val tutuOfferId: String?,
    @SerialName("tutu_tariff_id") val tutuTariffId: String?,
    val price: MoneyApiModel?,
    @SerialName("discount_info") val discountInfo: DiscountInfoApiModel?,
    @SerialName("room_name") val roomName: String,
    @SerialName("room_allotment") val roomAllotment: Int,
    @SerialName("room_parameters") val roomParameters: List<BookingParamApiModel>,
    val cashback: CashbackApiModel?,
)
