package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Links to Bdui.
 */
data class BduiDeepLink(
    val screenName: String = "",
    val areaName: NonEmptyString,
    val juicyOffersHeaders: String? = null,
    val modalHeightPolicy: String? = null,
) : DeepLink()
