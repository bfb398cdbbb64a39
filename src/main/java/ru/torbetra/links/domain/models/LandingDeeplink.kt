package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Both ids are required.
 */
data class LandingDeeplink(
    val landingId: NonEmptyString,
    val bduiId: NonEmptyString,
) : DeepLink()
