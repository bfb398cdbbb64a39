/*
 * Wraps a text-with-image API model into HotelTextWithImage, passing its text through
 * getNonEmptyOrNull.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelTextWithImageApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelTextWithImage
import ru.torbetra.foundation.models.getNonEmptyOrNull

class HotelTextWithImageMapper @Inject constructor() {

    fun from(model: HotelTextWithImageApiModel): HotelTextWithImage {
        return HotelTextWithImage(
            text = model.text.getNonEmptyOrNull(),
        )
    }
}
