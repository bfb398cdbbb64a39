/*
 * Builds a domain header from the API header.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelHeaderApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelHeader
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class HotelHeaderMapper @Inject constructor() {

    fun from(model: HotelHeaderApiModel): HotelHeader {
        // The text goes through getNonEmptyOrNull, so the header text may be null.
        return HotelHeader(
            text = model.text.getNonEmptyOrNull(),
        )
    }
}
