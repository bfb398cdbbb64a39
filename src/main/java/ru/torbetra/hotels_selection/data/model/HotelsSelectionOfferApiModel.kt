/*
 * Describes one hotel offer in a hotels-selection response as a kotlinx.serialization model,
 * mapping the API's snake_case JSON keys onto Kotlin properties through @SerialName.
 */
package ru.torbetra.hotels_selection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.CashbackApiModel

/**
 * Only type has a default, so a missing key decodes to UNKNOWN. With default Json settings, every
 * other property, nullable ones included, must appear in the payload. Dates stay raw strings, and
 * dates_range_text arrives as display text.
 */
@Serializable
data class HotelsSelectionOfferApiModel(
    @SerialName("display_name") val displayName: String,
    val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("star_rating") val starRating: Int?,
    val rating: Double?,
    @SerialName("rating_color") val ratingColor: String,
    @SerialName("review_count") val reviewCount: Int,
    val image: ImageApiModel?,
    val price: MoneyApiModel,
    val discount: DiscountInfoApiModel?,
    @SerialName("geo_id") val geoId: String,
    @SerialName("location_id") val locationId: String?,
    val deeplink: String,
    val city: String?,
    @SerialName("dates_range_text") val datesRange: String?,
    @SerialName("guest_count") val guestCount: Int?,
    @SerialName("check_in") val checkIn: String?,
    @SerialName("check_out") val checkOut: String?,
    val cashback: CashbackApiModel?,
)
