package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Private constructor; a null text is allowed, otherwise the text is non-empty.
 */
data class HotelHeader private constructor(
    val text: NonEmptyString?,
) : HotelElement
