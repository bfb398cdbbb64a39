package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * A null text is allowed, otherwise the text is non-empty.
 */
data class HotelHeader(
    val text: NonEmptyString?,
) : HotelElement
