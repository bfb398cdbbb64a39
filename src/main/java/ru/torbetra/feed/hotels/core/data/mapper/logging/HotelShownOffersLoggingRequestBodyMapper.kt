/*
 * Builds the request body that logs which hotel offers were shown for one feed result, or returns
 * null to skip logging. `map` joins several inputs: the search id, the result UUID, a fixed
 * platform and the search params. It also adds the current sort order as a logging string, the
 * applied filters read from a shared StateFlow, and the mapped feed elements. The filter state is
 * a nested Either, and only its left-left branch holds HotelFilters. `first()` on a StateFlow
 * returns the current value, so each helper reads the state separately.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.utils.Either

class HotelShownOffersLoggingRequestBodyMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val searchParamsMapper: HotelsSearchParamsMapper,
    private val getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc,
    private val filtersStateFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    private val elementMapper: ElementMapper,
) {

    /**
     * Returns true only when HotelFilters are present and have `hasAppliedFilters` set; the error
     * and Unit states give false.
     */
    private suspend fun isFiltersNotEmpty(): Boolean {
        val filterLceState = filtersStateFlow.first()
        return filterLceState.leftOrNull
            ?.leftOrNull
            ?.hasAppliedFilters
            ?: false
    }

    /**
     * Returns null when no HotelFilters are present; otherwise returns a Filters object whose
     * lists may both be empty.
     */
    private suspend fun mapToFilters(): FeedLoggingRequestBody.Filters? {
        val filterLceState = filtersStateFlow.first()
        val filters = filterLceState
            .leftOrNull
            ?.leftOrNull
            ?: return null

        val rangeFilters = mutableListOf<FeedLoggingRequestBody.Filters.Filter.RangeFilter>()
        val optionsFilters = mutableListOf<FeedLoggingRequestBody.Filters.Filter.OptionsFilter>()

        // Money and Distance become range entries, while Buttons and Options become option
        // entries. Each list keeps the order of `appliedFilters`, and a filter matching none of
        // these branches adds nothing.
        filters.appliedFilters.forEach { appliedFilter ->
            when (appliedFilter) {
                is HotelRangeFilter.Money -> {
                    // Money bounds are sent as Float, so a chosen range of 1000..5000 logs min
                    // 1000.0 and max 5000.0.
                    rangeFilters += FeedLoggingRequestBody.Filters.Filter.RangeFilter(
                        id = appliedFilter.id,
                        min = appliedFilter.chosenRange.start.toFloat(),
                        max = appliedFilter.chosenRange.endInclusive.toFloat(),
                    )
                }
                is HotelRangeFilter.Distance -> {
                    // Distance bounds are sent in kilometres through `kilometersF`.
                    rangeFilters += FeedLoggingRequestBody.Filters.Filter.RangeFilter(
                        id = appliedFilter.id,
                        min = appliedFilter.chosenRange.start.kilometersF,
                        max = appliedFilter.chosenRange.endInclusive.kilometersF,
                    )
                }
                is HotelFilter.Buttons -> {
                    // Only checked buttons' ids are sent; if none are checked, the filter is still
                    // logged with an empty options list.
                    val chosenButtons = appliedFilter.buttons.filter { it.isChecked }
                    optionsFilters += FeedLoggingRequestBody.Filters.Filter.OptionsFilter(
                        id = appliedFilter.id,
                        options = chosenButtons.map { it.id },
                    )
                }
                is HotelFilter.Options -> {
                    val chosenOptions = appliedFilter.options.filter { it.isChecked }
                    optionsFilters += FeedLoggingRequestBody.Filters.Filter.OptionsFilter(
                        id = appliedFilter.id,
                        options = chosenOptions.map { it.id },
                    )
                }
            }
        }
        return FeedLoggingRequestBody.Filters(rangeFilters, optionsFilters)
    }

    private fun mapToPlatform(): FeedLoggingRequestBody.Platform {
        return FeedLoggingRequestBody.Platform.PTT
    }

    /**
     * The `when` is exhaustive over the enum, so a new sort type will not compile until it gets a
     * logging string here.
     */
    private suspend fun mapToSortType(): String {
        return when (getCurrentHotelOffersSortOrderTypeUc()) {
            HotelOffersSortOrder.Type.PRICE_ASC -> "CHEAP"
            HotelOffersSortOrder.Type.PRICE_DESC -> "HIGH_PRICE"
            HotelOffersSortOrder.Type.RELEVANCE_DESC -> "RELEVANCE_DESC"
            HotelOffersSortOrder.Type.RATING_DESC -> "HIGH_RATING"
            HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC -> "LOW_DISTANCE_TO_CENTER"
        }
    }

    suspend fun map(
        resultId: UUID,
        elements: List<HotelsFeedElement>,
    ): FeedLoggingRequestBody? {
        // The `&&` short-circuits, so the filter state is only read when an Empty element is
        // present.
        if (elements.any { it is HotelsFeedElement.Empty } && isFiltersNotEmpty()) {
            // Исключаем логгирование экрана, когда фильтры не дали результат по выдаче
            return null
        }

        // Filters are read again here, so `filters` is null when HotelFilters are not loaded, even
        // though logging goes ahead.
        return FeedLoggingRequestBody(
            searchId = searchIdProvider.get().nonEmptyValue,
            feedId = resultId.toString(),
            platform = mapToPlatform(),
            searchParams = searchParamsMapper.mapToHotelsSearchParams(),
            sortType = mapToSortType(),
            filters = mapToFilters(),
            elements = elementMapper.mapToElements(elements),
        )
    }
}
