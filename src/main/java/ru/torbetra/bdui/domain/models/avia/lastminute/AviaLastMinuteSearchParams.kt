/*
 * Holds the search parameters, whose only field, geoId, may be null.
 */
package ru.torbetra.bdui.domain.models.avia.lastminute

data class AviaLastMinuteSearchParams(
    val geoId: AviaLastMinuteGeoId?,
)
