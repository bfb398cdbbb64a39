/*
 * Stores station schedules, directions and trip items in the default Realm and reads them back. It
 * is the write side after StationScheduleMapper fills a bag. Directions and trip items are saved
 * by replacing, inside one transaction, the rows that match the bag's station, and for trips also
 * its direction. Every Realm instance is opened per call and closed by use, so results returned
 * out of a call are detached with copyFromRealm. Reading and saving a schedule both stamp
 * lastSeen, which is why they run inside write transactions.
 */
package ru.torbetra.etrains.data.mappers.station

import android.util.Pair
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date
import ru.torbetra.etrains.data.db.RealmRepository
import ru.torbetra.etrains.data.models.entity.StationDirection
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.models.entity.StationScheduleItem
import ru.torbetra.etrains.data.models.response.stationschedule.Direction
import ru.torbetra.etrains.data.repos.StationScheduleRepo

internal open class StationSync : RealmRepository(), BaseStationSync {

    /**
     * Realm field names used in the queries below. ALL is the direction value that means "every
     * direction".
     */
    private val TIMESTAMP = "timestamp"
    private val ALL = "all"
    private val DIRECTION = "direction"
    private val STATION_ID = "stationId"
    private val DIRECTION_ID = "directionId"

    override fun saveDirectionsToDb(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag {
        // The list is built before the transaction opens, so only the delete and insert run under
        // the write lock.
        val list = bag.stationSchedule.stationScheduleRoot.directionList
            .map { direction -> createDirection(direction, bag.stationId) }
        Realm.getDefaultInstance().use {
            // Delete and insert share one transaction, so if copying throws, the old directions
            // for this station are not lost.
            it.executeTransaction {
                val directions = it.where<StationDirection>().equalTo(STATION_ID, bag.stationId).findAll()
                directions.deleteAllFromRealm()

                it.copyToRealm(list)
            }
        }

        return bag
    }

    override fun saveListToDb(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag {
        // When the mapper left stationTrips null, nothing is deleted or written.
        bag.stationTrips?.let {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    // With direction "all", every item of the station is removed. Otherwise only
                    // that direction's items are removed, and cached items of other directions
                    // stay.
                    val scheduleList = it.where<StationScheduleItem>()
                        .equalTo(STATION_ID, bag.stationId).also { query ->
                            if (bag.direction != ALL) {
                                query.equalTo(DIRECTION, bag.direction)
                            }
                        }.findAll()
                    scheduleList.deleteAllFromRealm()

                    it.copyToRealm(bag.stationTrips)
                }
            }

            return bag
        }

        return bag
    }

    override fun saveStationSchedule(stationSchedule: StationSchedule): StationSchedule? {
        var schedule: StationSchedule? = null
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // This inserts the schedule, or replaces the stored one that has the same primary
                // key.
                it.copyToRealmOrUpdate(stationSchedule)
                // The schedule is re-read by directionId and stamped with lastSeen and updateTime.
                // When directionId is null, nothing is stamped.
                schedule = getData { realm ->
                    stationSchedule.directionId?.let { directionId ->
                        stationSchedule(realm, directionId)?.apply {
                            lastSeen = System.currentTimeMillis()
                            updateTime = Date()
                            schedule = this
                        }
                    }
                }
            }
        }
        return schedule
    }

    override fun getStationSchedule(directionId: String): StationSchedule? {
        var sch: StationSchedule? = null
        Realm.getDefaultInstance().use { db ->
            db.executeTransaction { realm ->
                sch = getData { stationSchedule(it, directionId)?.apply { lastSeen = System.currentTimeMillis() } }
            }
        }
        return sch
    }

    override fun getStationDirections(stationId: String?): List<StationDirection> {
        Realm.getDefaultInstance().use {
            // The results are copied out because the Realm is closed when use returns.
            return it.copyFromRealm(it.where<StationDirection>().equalTo(STATION_ID, stationId).findAll())
        }
    }

    override fun changeFavorite(stationId: String) {
        Realm.getDefaultInstance().use { db ->
            db.executeTransaction { realm ->
                stationSchedule(realm, stationId)?.apply { updateFavorite(!isFavorite) }
            }
        }
    }

    override fun getStations(pair: Pair<String, String>): List<StationScheduleItem> {
        Realm.getDefaultInstance().use {
            it.where<StationScheduleItem>().equalTo(STATION_ID, pair.first).also {
                if (pair.second != ALL) {
                    it.equalTo(DIRECTION, pair.second)
                }
            }.findAll().sort(TIMESTAMP).let { results -> return it.copyFromRealm(results) }
        }
    }

    private fun stationSchedule(realm: Realm, directionId: String) =
        realm.where<StationSchedule>().equalTo(DIRECTION_ID, directionId).findFirst()

    private fun createDirection(direction: Direction, stationId: String) =
        StationDirection().apply {
            name = direction.name
            value = direction.list
            // Tagging each direction with the station id lets saveDirectionsToDb delete these rows
            // on the next save for the same station.
            this.stationId = stationId
        }
}
