/*
 * Mutable filter with station numbers, a trip hash and a train type list; every property has a
 * default, so it can be built with no arguments.
 */
package ru.torbetra.etrains.data.models.entity

data class Filter(

        var id: Long = 0,
        var stationNumberFrom: Int = 0,
        var stationNumberTo: Int = 0,
        var mainTripHash: String = "",
        var trainTypes: MutableList<TrainType> = ArrayList()

)
