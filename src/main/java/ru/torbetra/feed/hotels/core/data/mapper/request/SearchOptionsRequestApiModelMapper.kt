/*
 * Packs the date and guest part of a hotel search into the options block of the paged search
 * request, using one fixed year-month-day date pattern and a single room.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.HotelsRequestFlags
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchOptionsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.GuestsRoomApiModel
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams

class SearchOptionsRequestApiModelMapper @Inject constructor() {

    fun from(searchParams: HotelsSearchParams): SearchOptionsRequestApiModel {
        return SearchOptionsRequestApiModel(
            dateFrom = searchParams.checkInDate.format(dateFormatter),
            dateTo = searchParams.checkOutDate.format(dateFormatter),
            guestRooms = listOf(
                GuestsRoomApiModel(
                    adults = searchParams.adultCount,
                    children = searchParams.childrenAges
                )
            ),
            null,
            flags = HotelsRequestFlags(
                forceToCollapse = false,
                withInsurance = false,
                refundableCheckbox = true,
                isNarrowingSelectionsEnabled = searchParams.isNarrowingSelectionsEnabled
            )
        )
    }

    companion object {

        /**
         * Shared by every call; DateTimeFormatter is immutable, so one instance serves all
         * threads.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
