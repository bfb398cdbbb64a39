/*
 * Bundles five read-only flags, each saying whether one display element is shown.
 */
package ru.torbetra.etrains.data.models.entity

data class SettingsVisibilityConfig(
        val isTrainNumberShown: Boolean,
        val isPlatformShown: Boolean,
        val isTrainOccupancyShown: Boolean,
        val isAdShown: Boolean,
        val isHalfMinuteShown: Boolean
)
