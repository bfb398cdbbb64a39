/*
 * Reads and writes stored route-schedule data in the default Realm: route schedules, main trips,
 * variant trips, route trips and patches. Records are found either by the departure and arrival
 * station numbers or by a main-trip hash. Each method opens its own default Realm instance and
 * closes it through use, and every write runs inside executeTransaction. List readers return
 * copyFromRealm copies, and single-record readers go through getData. The Bag savers persist one
 * part of the bag and return the same bag, so the calls can follow one another.
 */
package ru.torbetra.etrains.data.mappers.route

import io.realm.Realm
import io.realm.Sort
import java.util.Date
import ru.torbetra.etrains.data.db.RealmRepository
import ru.torbetra.etrains.data.models.entity.LinePatch
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.repos.Bag
import ru.torbetra.etrains.helpers.asDate

/**
 * Field names used in the queries below; each must match the field name on the queried entity, or
 * the query cannot find it.
 */
private const val MAIN_TRIP_HASH = "mainTripHash"
private const val ID = "id"
private const val LAST_REQUEST_DATE = "lastRequestDate"
private const val LAST_UPDATED = "lastUpdated"
private const val STATION_NUMBER_FROM = "stationNumberFrom"
private const val STATION_NUMBER_TO = "stationNumberTo"
/**
 * END and BEGIN bound a trip's validity range: dueTo is its last day and dueFrom its first.
 */
private const val END = "dueTo"
private const val BEGIN = "dueFrom"
private const val DATE = "date"

open class RouteScheduleSync : RealmRepository(), BaseRouteScheduleSync  {

    /**
     * Returns the first schedule for the station pair, or null if none is stored.
     */
    private fun Realm.routeSchedule(numberFrom: Int, numberTo: Int) = this
            .where(RouteSchedule::class.java)
            .equalTo(STATION_NUMBER_FROM, numberFrom)
            .equalTo(STATION_NUMBER_TO, numberTo)
            .findFirst()

    private fun Realm.routeScheduleNew(hash: String) = this
            .where(RouteSchedule::class.java)
            .equalTo(MAIN_TRIP_HASH, hash)
            .findFirst()

    /**
     * Only the first two elements of the triple (from, to) filter here; the date in the third is
     * not part of this query.
     */
    private fun Realm.mainTrips(paramMap: Triple<Int, Int, String>): List<MainTrip> = where(MainTrip::class.java)
            .equalTo(STATION_NUMBER_FROM, paramMap.first)
            .equalTo(STATION_NUMBER_TO, paramMap.second)
            .findAll()

    /**
     * Unlike mainTrips, also matches the date string in the third element of the triple.
     */
    private fun Realm.variantTrip(paramMap: Triple<Int, Int, String>) = where(VariantTrip::class.java)
            .equalTo(STATION_NUMBER_FROM, paramMap.first)
            .equalTo(STATION_NUMBER_TO, paramMap.second)
            .equalTo(DATE, paramMap.third)
            .findFirst()

    /**
     * A schedule missing either station name counts as incorrect, and saveToDb returns such a
     * schedule without storing it.
     */
    private fun incorrectRouteSchedule(routeSchedule: RouteSchedule) =
            routeSchedule.stationNameFrom == null || routeSchedule.stationNameTo == null

    override fun changeFavorite(numberFrom: Int, numberTo: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Flips the stored favorite flag; if no schedule exists for the pair, nothing
                // changes.
                it.routeSchedule(numberFrom, numberTo)?.run {
                    updateFavorite(!isFavorite)
                }
            }
        }
    }

    override fun changeMainTripVersion(paramMap: Triple<Int, Int, String>) {
        Realm.getDefaultInstance().use {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.mainTrips(paramMap).map { trip -> trip?.changeVersion() }
                }
            }
        }
    }

    /**
     * Changes the given schedule object inside a write transaction; the Realm itself is not
     * queried here.
     */
    override fun changeNeedsToSync(schedule: RouteSchedule) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { schedule.changeNeedsToSync() }
        }
    }
    /**
     * Touches the update time of the first variant matching from, to and date; with no match
     * nothing is written.
     */
    override fun changeVariantUpdateTime(paramMap: Triple<Int, Int, String>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.variantTrip(paramMap)?.changeUpdateTime() }
        }
    }

    /**
     * Looks up by from and to only, so variants of the trip for different dates are not told
     * apart.
     */
    override fun getMainTrip(paramMap: Triple<Int, Int, String>): MainTrip? = getData { realm ->
        realm.where(MainTrip::class.java)
                .equalTo(STATION_NUMBER_FROM, paramMap.first)
                .equalTo(STATION_NUMBER_TO, paramMap.second)
                .findFirst()
    }

    /**
     * copyFromRealm returns unmanaged copies, so the list stays usable after use closes the Realm.
     */
    override fun getMainTrips(paramMap: Pair<Int, Int>): List<MainTrip> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(MainTrip::class.java)
                        .equalTo(STATION_NUMBER_FROM, paramMap.first)
                        .equalTo(STATION_NUMBER_TO, paramMap.second)
                        .findAll())
            }

    override fun getPatch(hash: String): List<Patch> = Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where(Patch::class.java)
                .equalTo(MAIN_TRIP_HASH, hash)
                .findAll())
    }

    /**
     * Same filter as getMainTrips, but sorted by lastRequestDate descending, so index 0 is the
     * most recently requested trip.
     */
    override fun getRecentMainTrips(paramMap: Pair<Int, Int>): List<MainTrip> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(MainTrip::class.java)
                        .equalTo(STATION_NUMBER_FROM, paramMap.first)
                        .equalTo(STATION_NUMBER_TO, paramMap.second)
                        .findAll()
                        .sort(LAST_REQUEST_DATE, Sort.DESCENDING))
            }

    /**
     * Several variants can exist for a station pair; the one with the latest lastUpdated wins, and
     * an empty result gives null.
     */
    override fun getRecentVariantTrip(departureStation: Int, arrivalStation: Int): VariantTrip? = getData { realm ->
        realm.where(VariantTrip::class.java)
                .equalTo(STATION_NUMBER_FROM, departureStation)
                .equalTo(STATION_NUMBER_TO, arrivalStation)
                .findAll()
                .sort(LAST_UPDATED, Sort.DESCENDING)
                .firstOrNull()
    }

    /**
     * executeTransaction returns nothing, so the schedule is carried out through the captured
     * result variable. The lookup and the lastSeen stamp both run inside the transaction.
     */
    override fun getRouteSchedule(numberFrom: Int, numberTo: Int): RouteSchedule? {
        var result: RouteSchedule? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                result = getData {
                    it.routeSchedule(numberFrom, numberTo)?.apply {
                        lastSeen = System.currentTimeMillis()
                    }
                }
            }
        }
        return result
    }

    override fun getRouteScheduleById(id: String): RouteSchedule? = getData { realm ->
        realm.where(RouteSchedule::class.java)
                .equalTo(ID, id)
                .findFirst()
    }

    /**
     * Works like getRouteSchedule but finds the schedule by its mainTripHash instead of by station
     * numbers.
     */
    override fun getRouteScheduleNew(hash: String): RouteSchedule? {
        var result: RouteSchedule? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                result = getData { it.routeScheduleNew(hash)?.apply {
                    lastSeen = System.currentTimeMillis() } }
            }
        }
        return result
    }

    /**
     * Keeps the trips whose validity range contains the parsed date. For example, dueFrom day 1
     * and dueTo day 10 match day 5 but not day 11.
     */
    override fun getTrips(map: Pair<String, String>): List<RouteTrip> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(RouteTrip::class.java)
                        .equalTo(MAIN_TRIP_HASH, map.first)
                        .greaterThanOrEqualTo(END, map.second.asDate())
                        .lessThanOrEqualTo(BEGIN, map.second.asDate())
                        .findAll())
            }

    /**
     * Several variants can match from, to and date; the most recently updated one is returned, or
     * null when none match.
     */
    override fun getVariantTrip(paramMap: Triple<Int, Int, String>): VariantTrip? = getData { realm ->
        realm.where(VariantTrip::class.java)
                .equalTo(STATION_NUMBER_FROM, paramMap.first)
                .equalTo(STATION_NUMBER_TO, paramMap.second)
                .equalTo(DATE, paramMap.third)
                .findAll()
                .sort(LAST_UPDATED, Sort.DESCENDING)
                .firstOrNull()
    }

    override fun getVariantTrips(map: Pair<String, String>): List<RouteTrip> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(RouteTrip::class.java)
                        .equalTo(MAIN_TRIP_HASH, map.first)
                        .greaterThanOrEqualTo(END, map.second.asDate())
                        .lessThanOrEqualTo(BEGIN, map.second.asDate())
                        .findAll())
            }

    /**
     * Deletes only the first schedule for the pair; when none exists, the ?. makes this a no-op.
     */
    override fun removeRouteSchedule(numberFrom: Int, numberTo: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(RouteSchedule::class.java)
                        .equalTo(STATION_NUMBER_FROM, numberFrom)
                        .equalTo(STATION_NUMBER_TO, numberTo)
                        .findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Loads every schedule and marks all of them for sync in a single transaction; with no
     * schedules stored, nothing is written.
     */
    override fun resetNeedsToSync() {
        Realm.getDefaultInstance().use { realm ->
            with(realm.where(RouteSchedule::class.java)) {
                findAll().apply {
                    realm.executeTransaction {
                        iterator().forEach { it.needsToSync = true }
                    }
                }
            }
        }
    }

    override fun saveListToDb(bag: Bag): Bag {
        // An empty list skips opening a Realm. copyToRealmOrUpdate inserts new rows and replaces
        // rows with the same primary key.
        if (bag.routeTrips.isNotEmpty()) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(bag.routeTrips)
                }
            }
        }
        return bag
    }

    override fun saveMainTrip(bag: Bag): Bag {
        // A hash that is null, empty or only whitespace means no main trip is written.
        if (!bag.mainTrip.mainTripHash.isNullOrBlank()) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(bag.mainTrip)
                }

            }
        }
        return bag
    }

    /**
     * With no patches, the stored ones are left untouched.
     */
    override fun savePatch(bag: Bag): Bag {
        if (bag.patches.isNotEmpty()) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Both the Patch and LinePatch rows for this hash are cleared before the
                    // insert, so rows absent from the new set do not linger. Delete and insert
                    // share one transaction, so the change is applied as a whole.
                    it.where(Patch::class.java)
                            .equalTo(MAIN_TRIP_HASH, bag.mainTrip.mainTripHash)
                            .findAll()
                            .deleteAllFromRealm()

                    it.where(LinePatch::class.java)
                            .equalTo(MAIN_TRIP_HASH, bag.mainTrip.mainTripHash)
                            .findAll()
                            .deleteAllFromRealm()

                    it.copyToRealmOrUpdate(bag.patches)
                }
            }
        }
        return bag
    }

    // Updates the stored schedule for the route if there is one, otherwise the given one, and persists it.
    override fun saveToDb(routeSchedule: RouteSchedule): RouteSchedule {
        // Starts as the incoming schedule and is replaced by the stored one when the station pair
        // already exists.
        var result: RouteSchedule = routeSchedule
        if (incorrectRouteSchedule(routeSchedule)) return routeSchedule
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                with(getData {
                    it.routeSchedule(
                            routeSchedule.stationNumberFrom,
                            routeSchedule.stationNumberTo
                    )
                }) {
                    if (this != null) {
                        result = apply {
                            lastSeen = System.currentTimeMillis()
                            price = routeSchedule.price
                            updateTime = Date()
                            needsToSync = false
                        }
                    } else {
                        result.lastSeen = System.currentTimeMillis()
                        result.price = routeSchedule.price
                        result.updateTime = Date()
                        result.needsToSync = false
                    }
                }
                // Writes whichever object was chosen; for a new pair, the incoming schedule with
                // the fresh stamps.
                transactionRealm.copyToRealmOrUpdate(result)
            }
        }
        return result
    }

    override fun saveVariantList(bag: Bag): Bag {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Old route trips are cleared by the variant's hash before the new list goes in.
                // An empty variantTrips list still deletes them.
                it.where(RouteTrip::class.java)
                        .equalTo(MAIN_TRIP_HASH, bag.variantTrip.variantTripHash)
                        .findAll()
                        .deleteAllFromRealm()

                it.copyToRealmOrUpdate(bag.variantTrips)
            }
        }

        return bag
    }

    override fun saveVariantTrip(bag: Bag): Bag {
        // The check passes only for a non-null, non-empty key: a null key gives null == false,
        // which is false. A key of spaces still passes, unlike the isNullOrBlank check in
        // saveMainTrip.
        if (bag.variantTrip.key?.isEmpty() == false) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(bag.variantTrip)
                }
            }
        }
        return bag
    }

}
