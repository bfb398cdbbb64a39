package ru.torbetra.links.builder

import java.time.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

/**
 * Either holds the built link string or a HotelDeepLinkBuildError that wraps the cause when a
 * valid link cannot be produced.
 */
interface HotelDetailsDeepLinkBuilder {

    /**
     * Build hotel details screen url of given [hotelId].
     *
     * @param hotelId id of hotel.
     * @param checkInDate date of check in into hotel.
     * @param checkOutDate date of check out of hotel.
     * @param adultsCount number of adults.
     * @param childrenAges ages of children.
     * @param detailsQueryParams additional query parameters for hotel details screen in a key-value pair format.
     */
    fun build(
        hotelId: NonEmptyString,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultsCount: Int,
        childrenAges: List<Int>?,
        detailsQueryParams: Map<String, String>?,
    ): Either<String, HotelDeepLinkBuildError>
}
