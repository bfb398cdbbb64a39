/*
 * Holds one transfer's duration, type, descriptions and its two stations by name and id; every
 * field has a default, so it can be built without arguments.
 */
package ru.torbetra.etrains.data.models.entity

data class Transfer(
    var duration: Int = 0,
    var transferType: String = "",
    var shortDescription: String = "",
    var fullDescription: String = "",
    var departureStation: String = "",
    var arrivalStation: String = "",
    var departureStationId: Int = 0,
    var arrivalStationId: Int = 0,
)
