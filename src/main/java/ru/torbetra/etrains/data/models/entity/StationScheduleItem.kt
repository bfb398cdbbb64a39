/*
 * Stores one schedule entry for a station in Realm; every parameter defaults to null, which gives
 * Realm the no-argument constructor it requires.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import java.util.Date

open class StationScheduleItem(
        var hash:String? = null,
        var from:String? = null,
        var to:String? = null,
        var time:Date? = null,
        var scheduleType: String? = null,
        var changes: String? = null,
        var stationId:String? = null,
        var direction:String?= null,
        var type:String?  = null,
        var lastUpdated:Date? = null,
        var timestamp: Date? = null
) : RealmObject() {

}
