/*
 * Pairs the sorted platform entries with the platform string the parser currently reports.
 */
package ru.torbetra.etrains.data.models.entity

data class PlatformData(
    val platformList: List<BasePlatform>,
    val currentPlatformFromParser: String
)
