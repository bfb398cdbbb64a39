package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Only code inside this class can call the private constructor.
 */
data class HotelOrderReviewCreationDeeplink private constructor(
    val orderNumber: NonEmptyString
) : DeepLink()
