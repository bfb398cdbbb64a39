package ru.torbetra.etrains.screens.schedule.route.page

/**
 * Bundles five platform-related values; equality and hashCode compare all five.
 */
data class PlatformParams(val hash: String, val code: Int, val trainNumber: String, val departure: String, val actualPlatform: String)
