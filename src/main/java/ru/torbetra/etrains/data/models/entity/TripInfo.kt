/*
 * Realm-persisted, Serializable record of one train trip: identifying text fields, trip date,
 * ordered station and change lists, and an update time. Every constructor parameter has a default,
 * so Realm can create it with no arguments.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.util.Date

open class TripInfo(
    var id: String? = null,
    var number: String? = null,
    var route: String? = null,
    var nameFrom: String? = null,
    var nameTo: String? = null,
    var date: Date? = null,
    var type: String? = null,
    var scheme: String? = null,
    var stations: RealmList<Station> = RealmList(),
    var changes: RealmList<TripChange> = RealmList(),
    var updateTime: Date? = null
) : RealmObject(), Serializable {
    override fun toString(): String {
        // Stations and changes print through their own toString, so output length grows with both
        // lists.
        return "TripInfo(id=$id, number=$number, route=$route, nameFrom=$nameFrom, nameTo=$nameTo, date=$date, type=$type, scheme=$scheme, stationNames=$stations, changes=$changes, updateTime=$updateTime"
    }
}
