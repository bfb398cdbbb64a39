package ru.torbetra.links.factories

import java.time.LocalDate
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.links.domain.models.CalendarDeepLink
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.HotelDetailsDeepLink
import ru.torbetra.links.domain.models.Link

/**
 * Keeps the last saved calendar link between saveLink and create. The state is per instance, so
 * both calls must reach the same injected instance.
 */
internal class CalendarDeepLinkFactory @Inject constructor() {

    private var calendarLink: CalendarDeepLink? = null

    fun saveLink(calendarLink: CalendarDeepLink) {
        this.calendarLink = calendarLink
    }

    fun create(forwardDate: LocalDate, backwardDate: LocalDate?): Link? {
        // Without a saved link there is no next step to build, so the result is null.
        val calendarLink = calendarLink ?: return null
        return when (calendarLink.nextStep) {
            CalendarDeepLink.CalendarNextStep.FEED -> {
                FeedDeepLink(
                    from = calendarLink.from,
                    to = calendarLink.to,
                    forwardDate = forwardDate,
                    backwardDate = backwardDate,
                    passengers = calendarLink.passengers,
                    travelClass = calendarLink.travelClass,
                    representation = calendarLink.representation,
                    null,
                    feedType = calendarLink.feedType,
                    false
                )
            }

            CalendarDeepLink.CalendarNextStep.HOTEL -> {
                // The hotel step needs a non-empty hotel id on the destination. A null or empty id
                // gives null instead of a link.
                calendarLink.to.id.hotel?.let { hotelIdString ->
                    NonEmptyString.createOrNull(hotelIdString)?.let { nonEmptyId ->
                        val hotelIdAsString = nonEmptyId.value

                        HotelDetailsDeepLink(
                            hotelId = hotelIdAsString,
                            markId = hotelIdAsString,
                            arrival = forwardDate,
                            departure = backwardDate ?: forwardDate,
                            guests = HotelDetailsDeepLink.Guests(
                                adultPassengers = calendarLink.passengers.adultPassengersCount,
                                childrenAges = calendarLink.passengers.childrenAges
                            ),
                            commonRoomGuestsCounts = emptyMap(),
                            rates = null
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
