/*
 * Hotel element carrying optional non-empty text, which may be null.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

data class HotelTextWithImage(
    val text: NonEmptyString?,
) : HotelElement
