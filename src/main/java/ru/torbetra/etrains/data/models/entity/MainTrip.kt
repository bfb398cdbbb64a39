/*
 * Realm-stored trip keyed by its hash, holding two station numbers, the last request date, a
 * direct train code and a version, and sorted by request date.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MainTrip(
        mainTripHash: String? = "",
        stationNumberFrom: Int = 0,
        stationNumberTo: Int = 0,
        lastRequestDate: Date = Date(),
        directTrainCode: Int = -1,
        version: Int = 0
) : RealmObject(), Comparable<MainTrip> {

    /**
     * This is the Realm primary key; the constructor defaults it to an empty string, not the
     * field's null.
     */
    @PrimaryKey
    var mainTripHash: String? = null

    var stationNumberFrom: Int = 0

    var stationNumberTo: Int = 0

    var lastRequestDate: Date = Date()

    /**
     * The constructor default of -1 replaces this 0 when no code is passed.
     */
    var directTrainCode: Int = 0

    var version: Int = 0

    init {
        this.mainTripHash = mainTripHash
        this.stationNumberFrom = stationNumberFrom
        this.stationNumberTo = stationNumberTo
        this.lastRequestDate = lastRequestDate
        this.directTrainCode = directTrainCode
        this.version = version
    }

    /**
     * A later request date compares greater: 2000 ms against 1000 ms returns 1.
     */
    override fun compareTo(other: MainTrip): Int {
        if (this.lastRequestDate.time > other.lastRequestDate.time) {
            return 1
        } else {
            return -1
        }
    }

    /**
     * Overwrites version with a fixed value, whatever it held before.
     */
    fun changeVersion() {
        version = 5150000
    }
}
