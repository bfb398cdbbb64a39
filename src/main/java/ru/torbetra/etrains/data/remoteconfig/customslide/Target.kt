/*
 * Describes a circle by its center latitude and longitude plus a radius.
 */
package ru.torbetra.etrains.data.remoteconfig.customslide

data class Target(
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
)
