/*
 * Saves and reads TripInfo records in Realm, matched by a filter triple of id, route and a date
 * string parsed as dd.MM.yyyy; a save deletes earlier matches before inserting.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.realm.Realm
import java.io.IOException
import ru.torbetra.etrains.data.db.RealmRepository
import ru.torbetra.etrains.data.mappers.DateMapper
import ru.torbetra.etrains.data.models.entity.TripInfo

class TripInfoSync : RealmRepository(), BaseTripInfoSync {
    /**
     * Realm field names used in the queries; they must equal the TripInfo property names.
     */
    val ID = "id"
    val DATE = "date"
    val ROUTE = "route"

    @Throws(IOException::class)
    override fun saveToDb(tripInfo: TripInfo, filters: Triple<String, String, String>): TripInfo {
        // use closes the Realm instance even when the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            // Replace any stored trip matching the same id, route and date
            realm.executeTransaction { r: Realm ->
                r.where(TripInfo::class.java)
                    .equalTo(ID, filters.first)
                    .equalTo(ROUTE, filters.second)
                    .equalTo(DATE, DateMapper.stringToDate(filters.third, "dd.MM.yyyy"))
                    .findAll().deleteAllFromRealm()
                r.copyToRealm(tripInfo)
            }
        }
        // The managed copy from copyToRealm is discarded; the caller gets back its own object.
        return tripInfo
    }

    override fun getTrip(filters: Triple<String, String, String>): TripInfo? {
        // findFirst yields null when no trip matches all three fields.
        return getData { realm: Realm ->
            realm.where(TripInfo::class.java)
                .equalTo(ID, filters.first)
                .equalTo(ROUTE, filters.second)
                .equalTo(DATE, DateMapper.stringToDate(filters.third, "dd.MM.yyyy"))
                .findFirst()
        }
    }
}
