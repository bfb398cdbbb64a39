/*
 * Deep link to bus offer details, identified by route, travel date and offerId.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate

import ru.torbetra.foundation.models.NonEmptyString

data class BusOfferDetailsDeepLink(
    val from: DeepLinkLocation,
    val to: DeepLinkLocation,
    val date: LocalDate,
    val offerId: NonEmptyString
) : DeepLink()
