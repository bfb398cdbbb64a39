/*
 * Realm-stored patch holding a date string, nullable station numbers, a main trip hash and a list
 * of LinePatch rows.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmList
import io.realm.RealmObject

open class Patch(
        date: String? = null,
        stationNumberFrom: Int? = 0,
        stationNumberTo: Int? = 0,
        mainTripHash: String? = null,
        linePatches: RealmList<LinePatch> = RealmList()

) : RealmObject() {

    var date: String? = null

    var stationNumberFrom: Int? = 0

    var stationNumberTo: Int? = 0

    var mainTripHash: String? = null

    var linePatches = RealmList<LinePatch>()

    /**
     * The list assignment replaces the field's own empty RealmList with the passed list, which
     * itself defaults to a new empty one.
     */
    init {
        this.date = date
        this.stationNumberFrom = stationNumberFrom
        this.stationNumberTo = stationNumberTo
        this.mainTripHash = mainTripHash
        this.linePatches = linePatches
    }
}
