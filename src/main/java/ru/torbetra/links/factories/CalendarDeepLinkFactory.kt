/*
 * Holds the most recently saved calendar deep link and, once dates are chosen, turns it into a
 * follow-up link. That link is a feed link or a hotel details link, depending on the saved link's
 * next step. saveLink must run before create, or create returns null; the saved link stays until
 * the next saveLink replaces it.
 */
package ru.torbetra.links.factories

import java.time.LocalDate
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.links.domain.models.CalendarDeepLink
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.HotelDetailsDeepLink
import ru.torbetra.links.domain.models.Link

internal class CalendarDeepLinkFactory @Inject constructor() {

    /**
     * Single mutable slot: each saveLink overwrites it, so create works from the latest saved
     * link.
     */
    private var calendarLink: CalendarDeepLink? = null

    fun saveLink(calendarLink: CalendarDeepLink) {
        this.calendarLink = calendarLink
    }

    /**
     * Returns null when nothing was saved, when the next step is neither FEED nor HOTEL, or when
     * the destination's hotel id is missing or empty.
     */
    fun create(forwardDate: LocalDate, backwardDate: LocalDate?): Link? {
        val calendarLink = calendarLink ?: return null
        return when (calendarLink.nextStep) {
            CalendarDeepLink.CalendarNextStep.FEED -> {
                // Route, passengers, class, representation and feed type are copied from the saved
                // link; only the two dates come from the caller, filters are dropped and the
                // price-alert flag is cleared.
                FeedDeepLink(
                    from = calendarLink.from,
                    to = calendarLink.to,
                    date = forwardDate,
                    returnDate = backwardDate,
                    passengers = calendarLink.passengers,
                    travelClass = calendarLink.travelClass,
                    representation = calendarLink.representation,
                    filters = null,
                    feedType = calendarLink.feedType,
                    isPriceAlert = false
                )
            }

            CalendarDeepLink.CalendarNextStep.HOTEL -> {
                // The hotel id is also used as geoId, and a missing backward date gives a
                // zero-night stay: a forwardDate D with a null backwardDate yields check-in D and
                // check-out D.
                calendarLink.to.id.hotel?.let { hotelIdString ->
                    NonEmptyString.createOrNull(hotelIdString)?.let { nonEmptyId ->
                        HotelDetailsDeepLink(
                            hotelId = nonEmptyId,
                            geoId = nonEmptyId,
                            checkInDate = forwardDate,
                            checkOutDate = backwardDate ?: forwardDate,
                            guests = HotelDetailsDeepLink.Guests(
                                adultCount = calendarLink.passengers.adultPassengersCount,
                                children = calendarLink.passengers.childrenAges
                            ),
                            detailsQueryParams = emptyMap(),
                        )
                    }
                }
            }

            else -> {
                null
            }
        }
    }
}
