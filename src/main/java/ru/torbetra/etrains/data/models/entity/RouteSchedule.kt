/*
 * Stores one saved route between two stations as a Realm record keyed by id, with optional twin
 * stations, price, alias, favorite flag and sync bookkeeping. The Schedule methods are plain
 * setters, so on a managed record they must run inside a Realm write transaction.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The class is open and every parameter has a default, which gives Realm its no-argument
 * constructor; new records start pending sync and with a direct route.
 */
open class RouteSchedule(
        @PrimaryKey var id: String? = null,
        var hash: String? = null,
        var mainTripHash: String? = null,
        var stationNameFrom: String? = null,
        var stationNameTo: String? = null,
        var stationNumberFrom: Int = 0,
        var stationNumberTo: Int = 0,
        var twinStationNameFrom: String? = null,
        var twinStationNumberFrom: Int = 0,
        var twinStationNameTo: String? = null,
        var twinStationNumberTo: Int = 0,
        var twinRouteType: String = "",
        var price: String? = null,
        var isFavorite: Boolean = false,
        var updateTime: Date? = null,
        var alias: String? = null,
        var lastSeen: Long = 0,
        var hasDirectRoute: Boolean = true,
        var needsToSync: Boolean = true
) : RealmObject(), Schedule {

    /**
     * Labels hasDirectRoute as directTransferCode and leaves out the twin-station fields and
     * twinRouteType.
     */
    override fun toString(): String {
        return "RouteSchedule(" +
                "id=$id, " +
                "hash=$hash, " +
                "mainTripHash=$mainTripHash, " +
                "stationNameFrom=$stationNameFrom, " +
                "stationNameTo=$stationNameTo, " +
                "stationNumberFrom=$stationNumberFrom, " +
                "stationNumberTo=$stationNumberTo, " +
                "price=$price, " +
                "isFavorite=$isFavorite, " +
                "updateTime=$updateTime, " +
                "alias=$alias, " +
                "lastSeen=$lastSeen, " +
                "directTransferCode=$hasDirectRoute, " +
                "needsToSync=$needsToSync)"
    }

    /**
     * Only clears the flag; nothing here sets it back to true.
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
