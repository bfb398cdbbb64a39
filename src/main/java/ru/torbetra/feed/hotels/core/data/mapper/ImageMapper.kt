/*
 * Maps an API image to a hotel image by copying its x240, x500 and x1024 fields into the small,
 * medium and large URLs.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelImage

class ImageMapper @Inject constructor() {

    fun from(
        imageApiModel: ImageApiModel
    ): HotelImage {
        return HotelImage(
            smallUrl = imageApiModel.x240,
            mediumUrl = imageApiModel.x500,
            largeUrl = imageApiModel.x1024
        )
    }
}
