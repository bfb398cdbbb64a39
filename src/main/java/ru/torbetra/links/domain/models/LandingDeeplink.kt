package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Both ids are required, and only this class can call the constructor.
 */
data class LandingDeeplink private constructor(
    val landingId: NonEmptyString,
    val bduiId: NonEmptyString,
) : DeepLink()
