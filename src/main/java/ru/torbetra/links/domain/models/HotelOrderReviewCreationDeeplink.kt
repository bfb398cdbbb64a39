/*
 * Deep link carrying the non-empty number of the hotel order to review.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

data class HotelOrderReviewCreationDeeplink(
    val orderNumber: NonEmptyString
) : DeepLink()
