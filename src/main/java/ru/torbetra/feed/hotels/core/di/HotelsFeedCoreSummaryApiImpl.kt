/*
 * Exposes two summary state streams as HotelsFeedCoreSummaryApi: one for the active filters and
 * one for the search.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.foundation.utils.Either

/**
 * Both flows share one shape, an outer Either holding either an inner summary-or-HotelsFeedError
 * Either or Unit. Consumers therefore handle three cases for each.
 */
class HotelsFeedCoreSummaryApiImpl @Inject constructor(
    override val filtersSummaryStateFlow: StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>,
    override val searchSummaryStateFlow: StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>,
) : HotelsFeedCoreSummaryApi
