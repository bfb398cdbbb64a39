/*
 * Holds the parameters of one feed search: route points, dates and times, travel class, source,
 * launch mode, passengers, and optional preselected filters and payload. Everything is
 * Serializable so the whole object can be Java-serialized. The night count and route type are
 * computed from the dates on each read rather than stored.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime
import ru.torbetra.feed.solution.foundation.extensions.daysBetween
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

data class FeedSearchParams(
    val from: GeoPoint?,
    val to: GeoPoint,
    val date: LocalDate,
    val returnDate: LocalDate?,
    val travelClass: TravelClass,
    val sourceType: FeedSourceType,
    val launchMode: FeedLaunchMode,
    val feedTypeParams: FeedTypeParams,
    val voyagers: Voyagers,
    val preselectedFilterData: PreselectedFilterData = PreselectedFilterData(),
    val searchId: SearchId? = null,
    val time: LocalTime?,
    val returnTime: LocalTime?,
    val payload: Payload? = null,
    val isRestoreCombo: Boolean = false,
) : Serializable {

    /**
     * Extra launch data carried with the search. Its implementations are plain classes, not data
     * classes, so the generated equals of FeedSearchParams compares payloads by reference.
     */
    interface Payload : Serializable {
        class OpenAviaOffer(
            val voyageNumbers: NonEmptyList<NonEmptyString>,
            val departureTime: LocalTime,
            val launchBduiBlockUUID: String? = null
        ) : Payload

        class DateChoosing(val source: FeedDateChoosingSource) : Payload

        class HotelFeed(
            val offersSorting: OffersSorting,
            val isNarrowingSelectionsEnabled: Boolean
        ) : Payload

        class PriceAlert() : Payload
    }

    data class PreselectedFilterData(
        val preselectedFilters: Set<PreselectedFilter> = emptySet(),
        val shouldDropIfAnyFilterInapplicable: Boolean = false,
    ) : Serializable

    /**
     * With no return date, date plus one day is used as the end, so a one-way search is measured
     * over a single-day span.
     */
    val nightsCount: Int
        get() {
            val returnDateOrDefault = returnDate ?: (date.plusDays(1))
            return date.daysBetween(returnDateOrDefault).toInt()
        }

    fun getPassengersCount(feedType: FeedType): NonEmptyMap<PassengerType, Int> {
        return voyagers.getVoyagersList(feedType).passengersCount()
    }

    /**
     * Decided only by whether returnDate is set; returnTime plays no part.
     */
    val routeType: RouteType
        get() {
            return when {
                (returnDate != null) -> RouteType.ROUND_TRIP
                else -> RouteType.ONE_WAY
            }
        }
}
