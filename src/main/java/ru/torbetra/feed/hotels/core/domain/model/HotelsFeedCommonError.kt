/*
 * Wraps a shared CommonError so it fits the HotelsFeedError hierarchy.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

data class HotelsFeedCommonError(
    val commonError: CommonError
) : HotelsFeedError
