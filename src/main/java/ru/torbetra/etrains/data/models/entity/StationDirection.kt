/*
 * Stores a named direction value with its station id in Realm.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject

open class StationDirection : RealmObject {
    var name: String? = null
    var value: String? = null
    var stationId: String? = null

    /**
     * Realm requires this no-argument constructor to create objects.
     */
    constructor() {}

    constructor(name: String? = null, value: String? = null, stationId: String? = null) {
        this.name = name
        this.value = value
        this.stationId = stationId
    }
}
