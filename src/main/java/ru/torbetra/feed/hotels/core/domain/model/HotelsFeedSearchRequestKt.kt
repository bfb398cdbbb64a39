/*
 * Folds one feed request into the current search request, returning a changed copy or the same
 * instance. Filter and shortcut requests overwrite the filter fields, sort requests change only
 * the order, and page loads either rebuild the request or keep it.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter

internal fun HotelsFeedSearchRequest.reduce(request: HotelsFeedRequest): HotelsFeedSearchRequest =
    when (request) {
        is HotelsFeedRequest.ApplyShortcuts -> copy(
            filters = request.currentFilters + request.shortcuts,
            filterChanges = listOf(
                FiltersRequestApiModel.FilterChange(
                    id = request.changedShortcut.id,
                    value = null,
                    filterType = "FILTER_TYPE_SHORTCUT",
                    isEnabled = request.changedShortcut.isApplied
                )
            ),
            quickFilters = request.quickFilters,
        )
        is HotelsFeedRequest.ApplyFilters -> copy(
            filters = request.filters,
            filterChanges = request.changes,
            quickFilters = request.quickFilters
        )
        is HotelsFeedRequest.ApplySortOrder<*> -> copy(
            orderBy = request.sortOrder,
        )
        // Clearing empties every filter field but keeps params and sort order.
        HotelsFeedRequest.ClearFilters -> copy(
            filters = emptySet(),
            filterChanges = emptyList(),
            quickFilters = emptyList()
        )
        is HotelsFeedRequest.LoadOffersPage -> {
            // Turns each preselected button or option filter into one change per button or option,
            // carrying its selected flag. Any other filter kind adds nothing.
            val filterChanges = request.searchParams
                .preselectedFilters
                .flatMap { filter ->
                    when (filter) {
                        is RawHotelFilter.Button -> {
                            filter.buttonIds.map { button ->
                                FiltersRequestApiModel.FilterChange(
                                    id = filter.id,
                                    value = button.id,
                                    filterType = "FILTER_TYPE_BUTTON",
                                    isEnabled = button.isSelected
                                )
                            }
                        }
                        is RawHotelFilter.OptionFilter -> {
                            filter.optionIds.map { option ->
                                FiltersRequestApiModel.FilterChange(
                                    id = filter.id,
                                    value = option.id,
                                    filterType = "FILTER_TYPE_OPTIONS",
                                    isEnabled = option.isSelected
                                )
                            }
                        }
                        else -> emptyList()
                    }
                }
            when {
                // Any difference in params rebuilds from scratch, so filters, quick filters and
                // sort order set by earlier requests are dropped.
                params != request.searchParams -> HotelsFeedSearchRequest.from(
                    request.searchParams,
                    filterChanges
                )
                // With the same params, preselected changes are added only if none are stored, so
                // later pages keep changes from earlier filter requests.
                this.filterChanges.isEmpty() -> copy(filterChanges = filterChanges)
                else -> this
            }
        }
        // Retries resend the search unchanged.
        HotelsFeedRequest.RetryFiltering,
        HotelsFeedRequest.RetrySorting -> this
    }
