/*
 * Builds the hotel search parameters for feed logging requests from the search params flow. Each
 * step reads the flow's first emission separately, so one mapToHotelsSearchParams call collects
 * the flow several times. Missing values get fixed defaults.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging

import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersState
import ru.torbetra.foundation.models.PassengerType

class HotelsSearchParamsMapper @Inject constructor(
    private val searchParamsFlow: Flow<FeedSearchParams>,
) {

    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private suspend fun mapToGeoId(): String {
        // A destination without a common geo id is sent as "0".
        return searchParamsFlow.first().to.commonGeoId?.value ?: "0"
    }

    private suspend fun mapToPassengers(): FeedLoggingRequestBody.HotelSearchParams.Passengers {
        val voyagers = searchParamsFlow.first().voyagers
        val adultsCount = when (voyagers) {
            is Voyagers.Mono -> {
                voyagers.voyagers.count { it.type == PassengerType.ADULT }
            }

            is Voyagers.Multi -> {
                // In Multi, only a Value state stored under HOTELS is used; any other state or a
                // missing key gives null.
                val hotelsVoyagers = voyagers.feedTypeVoyagers[FeedType.HOTELS] as? VoyagersState.Value
                hotelsVoyagers?.value?.count { it.type == PassengerType.ADULT }
            }
        }
        val kidsAges = when (voyagers) {
            is Voyagers.Mono -> {
                // Every non-adult passenger counts as a child, and the child ages keep the list
                // order.
                voyagers.voyagers.filter { it.type != PassengerType.ADULT }.map { it.age }
            }

            is Voyagers.Multi -> {
                val hotelsVoyagers = voyagers.feedTypeVoyagers[FeedType.HOTELS] as? VoyagersState.Value
                hotelsVoyagers?.value?.filter { it.type != PassengerType.ADULT }?.map { it.age }
            }
        }

        return FeedLoggingRequestBody.HotelSearchParams.Passengers(
            adultCount = adultsCount ?: 0,
            childrenAges = kidsAges ?: listOf(0),
        )
    }

    suspend fun mapToHotelsSearchParams(): FeedLoggingRequestBody.HotelSearchParams =
        FeedLoggingRequestBody.HotelSearchParams(
            geoId = mapToGeoId(),
            checkInDate = formatter.format(searchParamsFlow.first().date),
            checkOutDate = searchParamsFlow.first().returnDate?.let(formatter::format),
            passengers = mapToPassengers(),
        )
}
