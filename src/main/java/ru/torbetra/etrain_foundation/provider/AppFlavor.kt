/*
 * Enumerates the three app flavors a FlavorProvider can report.
 */
package ru.torbetra.etrain_foundation.provider

enum class AppFlavor {
    APP_GALLERY,
    PLAY_MARKET,
    RUSTORE
}
