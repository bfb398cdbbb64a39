/*
 * Realm-persisted, Serializable station stop with name, number, time, zone order, status flags and
 * a list of StationChange entries; the @Ignore field data is never stored by Realm.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.io.Serializable
import java.util.Date

import ru.torbetra.etrains.data.models.response.factualroute.FactualData

/**
 * Open, with a default for every parameter, because Realm subclasses model classes and needs a
 * no-arg constructor.
 */
open class Station(
        var name: String? = null,
        var number: String? = null,
        var metaStation: String? = null,
        var time: Date? = null,
        var zone: Int = 0,
        var zoneOrder: Int = 0,
        var changes: RealmList<StationChange> = RealmList(),
        var isActive: Boolean = false,
        var isCancelled: Boolean = false,
        var timestamp: Date? = null,
        var stationId: String? = null,
        @Ignore
        var data: FactualData? = null
) : RealmObject(), Serializable {

    override fun toString(): String =
            "Station(name=$name, number=$number, metaStation=$metaStation, time=$time, zone=$zone, " +
                    "zoneOrder=$zoneOrder, changes=$changes, isActive=$isActive, isCancelled=$isCancelled, " +
                    "timestamp=$timestamp, stationId=$stationId, data=$data)"
}
