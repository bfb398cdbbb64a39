package ru.torbetra.links.domain.models

import java.time.LocalDate

import ru.torbetra.foundation.models.NonEmptyString

/**
 * DeepLink for navigating to TrainOfferDetails screen.
 */
public data class TrainOfferDetailsDeepLink(
    /** Departure info */
    val from: DeepLinkLocation,
    /** Arrival info */
    val to: DeepLinkLocation,
    /** Date of the train departure */
    val date: LocalDate,
    /** Train number */
    val trainNumber: NonEmptyString,
    val launchBduiBlockUUID: NonEmptyString?,
) : DeepLink()
