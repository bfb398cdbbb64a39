/*
 * Turns one hotel offer from the selection API into the domain offer model, or into null when its
 * geo id cannot be created. Most fields go through the injected shared mappers, and the nights
 * count is worked out from the check-in and check-out strings. The response mapper below calls
 * from once per offer and drops the null results, so one bad offer does not fail the whole
 * selection.
 */
package ru.torbetra.hotels_selection.data.mapper

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.mapper.CashbackMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelRatingColorMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper
import ru.torbetra.feed.hotels.core.domain.model.orDefault
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.hotels_selection.data.model.HotelsSelectionOfferApiModel
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel

class HotelsSelectionOfferModelMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val starRatingMapper: StarRatingMapper,
    private val hotelTypeMapper: HotelTypeMapper,
    private val priceMapper: PriceMapper,
    private val hotelRatingColorMapper: HotelRatingColorMapper,
    private val cashbackMapper: CashbackMapper
) {
    /**
     * One formatter is kept per mapper instance and reused for both dates in
     * calculateNumberOfNights; a string it cannot parse gives no night count instead of an error.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Returns null only when offer.geoId is invalid, while an invalid locationId is tolerated.
     * selectionName is copied onto every offer unchanged.
     */
    fun from(
        offer: HotelsSelectionOfferApiModel,
        selectionName: String
    ): HotelsSelectionOfferModel? {
        val geoId = GeoPointId.createOrNull(offer.geoId) ?: return null
        val locationId = GeoPointId.createOrNull(offer.locationId.orEmpty())

        // A missing star rating is passed on as -1 before orDefault is applied. Discount data
        // fills originalPrice and discountLabel only when present, and cashback is dropped when
        // its text is empty.
        return HotelsSelectionOfferModel(
            hotelName = offer.displayName.nonEmptyOrNull,
            hotelType = hotelTypeMapper.from(offer.type),
            starRating = starRatingMapper.from(offer.starRating ?: -1).orDefault(),
            userRating = FeedbackRating.createOrNull(offer.rating?.let(RatingValue::createOrNull), offer.reviewCount),
            ratingColor = hotelRatingColorMapper.map(offer.ratingColor),
            price = priceMapper.from(offer.price),
            originalPrice = offer.discount?.originalPrice?.let(priceMapper::from),
            discountLabel = offer.discount?.info?.nonEmptyOrNull,
            image = offer.image?.let(imageMapper::from),
            geoId = geoId,
            // Falls back to the geo point when no valid location is given
            locationId = locationId ?: geoId,
            deeplink = offer.deeplink,
            selectionName = selectionName,
            city = offer.city?.nonEmptyOrNull,
            dates = offer.datesRange?.nonEmptyOrNull,
            guestsCount = offer.guestCount,
            nightsCount = calculateNumberOfNights(offer.checkIn, offer.checkOut),
            cashback = offer.cashback?.takeIf { it.text.isNotEmpty() }?.let(cashbackMapper::from)
        )
    }

    /**
     * Returns null when either string is missing or fails to parse, otherwise the whole days
     * between the two dates. For example, a check-in on the 10th and a check-out on the 13th of
     * the same month give 3. A check-out before the check-in gives a negative count.
     */
    private fun calculateNumberOfNights(checkInStr: String?, checkOutStr: String?): Int? {
        if (checkInStr == null || checkOutStr == null) return null
        val checkIn = runCatching { dateFormat.parse(checkInStr) }.getOrNull()?.toLocalDate() ?: return null
        val checkOut = runCatching { dateFormat.parse(checkOutStr) }.getOrNull()?.toLocalDate() ?: return null
        return ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
    }

    /**
     * SimpleDateFormat reads the date as midnight in the default time zone, so converting back
     * through the same zone keeps the parsed calendar day.
     */
    private fun Date.toLocalDate(): LocalDate =
        toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
}
