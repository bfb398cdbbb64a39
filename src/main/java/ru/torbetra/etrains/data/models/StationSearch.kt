/*
 * Holds one station search record; every property is mutable and has a default, so an instance can
 * start empty.
 */
package ru.torbetra.etrains.data.models

/**
 * Unlike the other numeric fields, distance defaults to -1.0 rather than zero.
 */
data class StationSearch(
        var id: String = "",
        var region: String? = null,
        var stationName: String? = null,
        var regionName: String? = null,
        var stationNameLow: String? = null,
        var index: String? = null,
        var searchIndex: String? = null,
        var stationId: Int = 0,
        var directionId: Int = 0,
        var weight: Int = 0,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var distance: Double = -1.0,
        var lastSeen: Long = 0L)
