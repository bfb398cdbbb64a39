/*
 * Declares one suspending call that loads a hotel selection block for a request, returning it
 * directly without an Either wrapper.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import ru.torbetra.feed.hotels.core.domain.model.GetHotelSelectionBlockRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock

public interface HotelSelectionRepo {

    public suspend fun getHotelSelectionBlock(request: GetHotelSelectionBlockRequest): HotelSelectionBlock
}
