/*
 * Realm-stored record tying a main trip hash and variant trip hash to two station numbers, with
 * update and request timestamps; instances sort by lastRequestDate.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm requires an open class with defaulted constructor parameters so it can instantiate it
 * without arguments.
 */
open class VariantTrip(

    @PrimaryKey
    var key: String? = null,

    var directTrainCode: Int = -1,

    var stationNumberFrom: Int = 0,

    var stationNumberTo: Int = 0,

    var mainTripHash: String = "",

    var variantTripHash: String = "",

    var lastUpdated: Long = 0,

    var date: String? = null,

    var lastRequestDate: Date = Date()

) : RealmObject(), Comparable<VariantTrip> {

    /**
     * Sorts by lastRequestDate, oldest first; equal times return 0.
     */
    override fun compareTo(other: VariantTrip): Int {
        return if (this.lastRequestDate.time > other.lastRequestDate.time) 1
        else if (this.lastRequestDate.time < other.lastRequestDate.time) -1
        else 0
    }

    fun changeUpdateTime() {
        // Stores epoch milliseconds; lastRequestDate is separate and unchanged here.
        lastUpdated = Date().time
    }

}
