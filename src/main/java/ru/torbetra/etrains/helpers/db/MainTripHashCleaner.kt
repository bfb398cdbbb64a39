/*
 * Prunes cached trip data from the default Realm, with each function opening its own Realm
 * instance and closing it when done. clearExpiredMainTrips deletes main trips that, for a stored
 * route schedule's station pair, have no variant trip and are not the most recently requested one.
 * clearExpiredVariantTrips deletes variant trips dated before today. clearRouteSchedulesList keeps
 * the newest non-favourite schedules up to a limit and deletes the rest together with their
 * variant and route trips. The string constants are field names used in queries, so they must
 * match the Realm models' fields.
 */
package ru.torbetra.etrains.helpers.db

import android.util.Log
import io.realm.Realm
import io.realm.Sort
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.LocalDate
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip

private const val TAG = "MainTripHashCleaner"

private const val MAIN_TRIP_HASH = "mainTripHash"
private const val KEY = "key"
private const val STATION_NUMBER_FROM = "stationNumberFrom"
private const val STATION_NUMBER_TO = "stationNumberTo"
private const val LAST_SEEN = "lastSeen"
private const val LAST_REQUEST_DATE = "lastRequestDate"
private const val IS_FAVOURITE = "isFavorite"

/**
 * Number of non-favourite route schedules kept, ranked by lastSeen; for example, 35 stored
 * schedules leave 5 to delete.
 */
private const val ROUTE_SCHEDULES_MAX_COUNT = 30

/**
 * Hashes are gathered first, outside the write transaction, and then every main trip carrying one
 * of them is deleted inside it. Null hashes are dropped, and a hash listed twice finds nothing on
 * its second query.
 */
fun clearExpiredMainTrips() {
    val defaultRealm = Realm.getDefaultInstance()
    defaultRealm.executeTransaction { realm ->
        getHashesToDeleteList().filterNotNull().forEach {
            val result = realm.where(MainTrip::class.java).equalTo(MAIN_TRIP_HASH, it).findAll()
            result.deleteAllFromRealm()
        }
    }
    defaultRealm.close()
}

fun clearExpiredVariantTrips() {
    val defaultRealm = Realm.getDefaultInstance()
    // Dates are parsed as yyyy-MM-dd into midnight, and LocalDate().toDate() is midnight today. So
    // a trip dated today is kept and one dated yesterday is deleted.
    val expiredList = defaultRealm.where(VariantTrip::class.java).findAll().filter {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it.date).before(LocalDate().toDate())
    }
    Log.d(TAG, "Expired VariantTrips to delete: " + expiredList.joinToString(", ", "[", "]") { it.variantTripHash })
    defaultRealm.executeTransaction { _ ->
        expiredList.forEach {
            // Each expired trip is deleted through a fresh query by its key, made inside the
            // transaction.
            val result = defaultRealm.where(VariantTrip::class.java).equalTo(KEY, it.key).findAll()
            result.deleteAllFromRealm()
        }
    }
    defaultRealm.close()
}

fun clearRouteSchedulesList() {
    val realm = Realm.getDefaultInstance()
    // Sorted with the most recently seen schedule first, so the oldest non-favourite schedules sit
    // at the end of the list.
    val routeScheduleList = realm.where(RouteSchedule::class.java)
            .equalTo(IS_FAVOURITE, false)
            .findAll()
            .sort(LAST_SEEN, Sort.DESCENDING)
    Log.d(TAG, "Total stored route schedules count: " + routeScheduleList.size)
    realm.executeTransaction { _ ->
        // delete the oldest schedules beyond the limit together with their variant and route trips
        if (routeScheduleList.size > ROUTE_SCHEDULES_MAX_COUNT) {
            val excessCount = routeScheduleList.size - ROUTE_SCHEDULES_MAX_COUNT
            Log.d(TAG, "Schedule items in history to delete count: $excessCount")
            // takeLast copies those oldest entries into a separate list; each entry's hash and
            // station pair select the rows deleted below.
            val excessItems = routeScheduleList.takeLast(excessCount)
            excessItems.forEach {
                val variantTrips = realm.where(VariantTrip::class.java)
                        .equalTo(MAIN_TRIP_HASH, it.mainTripHash)
                        .equalTo(STATION_NUMBER_FROM, it.stationNumberFrom)
                        .equalTo(STATION_NUMBER_TO, it.stationNumberTo)
                        .findAll()
                for (i in 0 until variantTrips.size) {
                    Log.d(TAG, "Deleting variant trip item with mainTripHash: ${(variantTrips[i] as VariantTrip).mainTripHash}" +
                            "\nlastRequestDate: ${(variantTrips[i] as VariantTrip).lastRequestDate}")
                }
                variantTrips.deleteAllFromRealm()

                val routeTrips = realm.where(RouteTrip::class.java)
                        .equalTo(MAIN_TRIP_HASH, it.mainTripHash)
                        .equalTo(STATION_NUMBER_FROM, it.stationNumberFrom)
                        .equalTo(STATION_NUMBER_TO, it.stationNumberTo)
                        .findAll()
                for (i in 0 until routeTrips.size) {
                    Log.d(TAG, "Deleting route trip item with mainTripHash: ${(routeTrips[i] as RouteTrip).mainTripHash}" +
                            "\nlastUpdated: ${(routeTrips[i] as RouteTrip).lastUpdated}")
                }
                routeTrips.deleteAllFromRealm()

                val routeSchedules = realm.where(RouteSchedule::class.java)
                        .equalTo(MAIN_TRIP_HASH, it.mainTripHash)
                        .equalTo(STATION_NUMBER_FROM, it.stationNumberFrom)
                        .equalTo(STATION_NUMBER_TO, it.stationNumberTo)
                        .findAll()
                for (i in 0 until routeSchedules.size) {
                    Log.d(TAG, "Deleting route schedule item with mainTripHash: ${(routeSchedules[i] as RouteSchedule).mainTripHash}" +
                            "\nupdateTime: ${(routeSchedules[i] as RouteSchedule).updateTime}")
                }
                routeSchedules.deleteAllFromRealm()
            }

        }
    }
    realm.close()
}

/**
 * For each route schedule, takes the main trips of its station pair, newest lastRequestDate first.
 * It drops those whose hash appears among that pair's variant trips, and it also drops the newest
 * one. For example, main trips A (newest), B and C, with a variant trip for C, leave only B. The
 * result can repeat hashes when schedules share a station pair.
 */
private fun getHashesToDeleteList() : List<String?> {
    var expiredHashesList = emptyList<String?>()
    val realm = Realm.getDefaultInstance()
    val routeSchedules = realm.where(RouteSchedule::class.java).findAll()
    routeSchedules.forEach { routeSchedule ->
        val variantTripHashes = realm.
                where(VariantTrip::class.java).
                equalTo(STATION_NUMBER_FROM, routeSchedule.stationNumberFrom).
                equalTo(STATION_NUMBER_TO, routeSchedule.stationNumberTo).
                findAll().
                map { it.mainTripHash }
        // find all MainTrips with requested routeSchedule
        // remove all that have corresponding VariantTrips
        val mainTrips = realm.
                where(MainTrip::class.java).
                equalTo(STATION_NUMBER_FROM, routeSchedule.stationNumberFrom).
                equalTo(STATION_NUMBER_TO, routeSchedule.stationNumberTo).
                findAll().
                sort(LAST_REQUEST_DATE, Sort.DESCENDING)
        var expired = mainTrips.map { it.mainTripHash }.minus(variantTripHashes)
        // keep the most recently requested trip, remove others
        val latestTrip = mainTrips.firstOrNull()
        if (latestTrip != null) {
            // List.minus with a single element removes only the first occurrence of that element.
            expired = expired.minus(latestTrip.mainTripHash)
        }
        expiredHashesList += expired
    }
    realm.close()
    Log.d(TAG, "Hashes to delete list: " + expiredHashesList.joinToString(", ", "[", "]"))
    return expiredHashesList
}
