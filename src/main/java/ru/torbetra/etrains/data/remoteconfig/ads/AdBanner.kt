/*
 * One banner setting: an enabled flag plus its ad unit ID string.
 */
package ru.torbetra.etrains.data.remoteconfig.ads

data class AdBanner(
    val enabled: Boolean,
    val adUnitID: String
)
