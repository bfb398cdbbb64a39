/*
 * Groups the current screen type, user coordinates, app flavor and numeric app version into one
 * immutable value.
 */
package ru.torbetra.custom_banner.domain.model

import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrain_foundation.provider.AppFlavor

data class AppParams(
    val screenType: CustomBannerScreenType,
    val userCoords: GeoCoords,
    val currentFlavor: AppFlavor,
    val appVersion: Long
)
