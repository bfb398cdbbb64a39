/*
 * Persists one direction's schedule in Realm with user state: favorite flag, alias, last-seen time
 * and update time. Its Schedule overrides are plain setters, and the sync flag starts true.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class StationSchedule : RealmObject, Schedule {

    var directionName:String? = null

    /**
     * Realm primary key, so each direction id maps to at most one stored schedule.
     */
    @PrimaryKey var directionId:String? = null

    var isFavorite: Boolean = false

    var alias: String? = null

    var lastSeen: Long = 0L

    var updateTime: Date? = null

    var needsToSync: Boolean = true

    constructor() {}

    constructor(directionName: String? = null,
                directionId: String? = null,
                isFavorite: Boolean = false,
                alias: String? = null,
                lastSeen: Long = 0L,
                updateTime: Date? = null,
                needsToSync: Boolean = true) {
        this.directionName = directionName
        this.directionId = directionId
        this.isFavorite = isFavorite
        this.alias = alias
        this.lastSeen = lastSeen
        this.updateTime = updateTime
        this.needsToSync = needsToSync
    }

    /**
     * Sets the flag to false whatever its current value; nothing here sets it back to true.
     */
    override fun changeNeedsToSync() {
        needsToSync = false
    }

    override fun updateAlias(newAlias: String) {
        alias = newAlias
    }

    override fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

}
