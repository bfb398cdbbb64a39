/*
 * Immutable value type carrying the parameters of an avia offer details deep link, as a DeepLink
 * subtype.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate
import java.time.LocalTime

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Only launchBduiBlockUUID has a default (null), so callers may omit it; every other property must
 * be supplied.
 */
data class AviaOfferDetailsDeepLink(
    val from: DeepLinkLocation,
    val to: DeepLinkLocation,
    val date: LocalDate,
    val voyages: NonEmptyList<NonEmptyString>,
    val departureTime: LocalTime,
    val launchBduiBlockUUID: NonEmptyString? = null
): DeepLink()
