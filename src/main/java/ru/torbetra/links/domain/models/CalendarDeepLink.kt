/*
 * Deep link to a calendar, carrying a full search: route, dates, passengers, direction and travel
 * class.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate

import ru.torbetra.foundation.models.TravelClass

/**
 * from and returnDate are nullable but have no defaults, so every argument must be passed
 * explicitly.
 */
data class CalendarDeepLink(
    val nextStep: CalendarNextStep,
    val feedType: FeedDeepLink.FeedType,
    val from: DeepLinkLocation?,
    val to: DeepLinkLocation,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val passengers: DeepLinkPassengers,
    val direction: DeepLinkDirection,
    val travelClass: TravelClass,
    val representation: FeedRepresentation,
) : DeepLink() {
    enum class CalendarNextStep {
        FEED, HOTEL
    }
}
