/*
 * Realm-stored record of a toggle, a position, two URLs, a minimum price with its travel time,
 * departure and arrival station names and numbers, and a date string. The init block copies the
 * constructor arguments onto mutable properties.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject

open class Ktis(
        enabled: Boolean = false,
        position: Int = 0,
        mobileAppUrl: String? = null,
        webUrl: String? = null,
        minPrice: Int = 0,
        minPriceTravelTime: Int = 0,
        departureStationName: String? = null,
        arrivalStationName: String? = null,
        stationNumberFrom: Int = 0,
        stationNumberTo: Int = 0,
        date: String? = null

) : RealmObject() {

    var enabled: Boolean = false

    var position: Int = 0

    var mobileAppUrl: String? = null

    var webUrl: String? = null

    var minPrice: Int = 0

    var minPriceTravelTime: Int = 0

    var departureStationName: String? = null

    var arrivalStationName: String? = null

    var stationNumberFrom: Int = 0

    var stationNumberTo: Int = 0

    var date: String? = null

    /**
     * Every parameter has a default, so Kotlin also generates the no-argument constructor that
     * Realm needs to create objects itself.
     */
    init {
        this.enabled = enabled
        this.position = position
        this.mobileAppUrl = mobileAppUrl
        this.webUrl = webUrl
        this.minPrice = minPrice
        this.minPriceTravelTime = minPriceTravelTime
        this.departureStationName = departureStationName
        this.arrivalStationName = arrivalStationName
        this.stationNumberFrom = stationNumberFrom
        this.stationNumberTo = stationNumberTo
        this.date = date
    }

}
