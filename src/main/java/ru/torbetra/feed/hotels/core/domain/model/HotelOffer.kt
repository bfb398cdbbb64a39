/*
 * Holds one hotel offer as an immutable value that counts as a HotelElement, with nested types for
 * its labels and room offers. Nested values are built first and passed into the constructor, and
 * equality and copying come from the data classes.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo

/**
 * Only an exact present price fits the price field. isFavourite is the only parameter with a
 * default, false, so callers may leave it out.
 */
data class HotelOffer(
    val hotelName: String,
    val starRating: StarRating,
    val userRating: FeedbackRating?,
    val images: List<HotelImage>,
    val hotelType: HotelType?,
    val geoId: GeoPointId,
    val nightCount: Int,
    val guestsCount: Int,
    val location: Location,
    val labels: List<Label>,
    val hasStories: Boolean,
    val description: List<String>,
    val detailsQueryParams: Map<String, String>,
    val cityName: String,
    val locationId: GeoPointId,
    val selectionName: String,
    val isFavourite: Boolean = false,
    val tutuOfferId: String?,
    val discount: ReservationOfferDiscountInfo?,
    val bookingParams: List<BookingParam>,
    val tutuTariffId: String?,
    val price: Price.Present.Exact,
    val allotment: Int,
    val cashback: Cashback?,
) : HotelElement {

    /**
     * A label must carry both colours, while its image URL, title and Info may each be null.
     */
    data class Label(
        val id: String,
        val imageUrl: String?,
        val title: String?,
        val backgroundColor: String,
        val textColor: String,
        val info: Info?,
    ) {

        /**
         * Holds a title together with its list of paragraphs.
         */
        data class Info(
            val title: String,
            val paragraphs: List<String>,
        )
    }

    /**
     * Pairs a room name with its reservation offer.
     */
    data class RoomOffer(
        val name: String,
        val reservationOffer: RoomReservationOffer,
    )
}
