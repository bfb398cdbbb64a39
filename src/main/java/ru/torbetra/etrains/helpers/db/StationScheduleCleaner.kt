/*
 * Keeps at most 30 non-favourite station schedules by dropping the least recently seen ones, and
 * never counts or deletes favourites. clearStationSchedulesList opens the default Realm and counts
 * the non-favourites. It then reads the lastSeen of the 30th newest as a cutoff, deletes the older
 * non-favourites in one transaction and closes the Realm.
 */
package ru.torbetra.etrains.helpers.db

import io.realm.Realm
import io.realm.Sort
import ru.torbetra.etrains.data.models.entity.StationSchedule
import timber.log.Timber

private const val TAG = "StationScheduleCleaner"

private const val IS_FAVOURITE = "isFavorite"
private const val LAST_SEEN = "lastSeen"
private const val STATION_SCHEDULES_MAX_COUNT = 30

fun clearStationSchedulesList() {
    //Clear station schedules using LRU method with respect to favorite station schedules list values
    val realm = Realm.getDefaultInstance()
    val scheduleTotalCount = realm.where(StationSchedule::class.java).equalTo(IS_FAVOURITE, false).count().toInt()
    Timber.tag(TAG).d("Total stored station schedules count: $scheduleTotalCount")
    if (scheduleTotalCount > STATION_SCHEDULES_MAX_COUNT) {

        val schedulesToDelete = scheduleTotalCount - STATION_SCHEDULES_MAX_COUNT
        Timber.tag(TAG).d("Station schedules to delete count: $schedulesToDelete")

        // With 35 non-favourites, index 29 in descending lastSeen order is the 30th newest, and
        // the five strictly older records are deleted. Records that share the cutoff value all
        // survive, so ties can leave more than 30.
        val prevSchedule = realm.where(StationSchedule::class.java)
            .equalTo(IS_FAVOURITE, false)
            .sort(LAST_SEEN, Sort.DESCENDING)
            .findAll()
            .get(STATION_SCHEDULES_MAX_COUNT - 1)

        val schedulesDeleteLastSeen = prevSchedule?.lastSeen
        // A null cutoff deletes nothing.
        if (schedulesDeleteLastSeen != null) {

            realm.executeTransaction {
                val results = realm
                    .where(StationSchedule::class.java)
                    .equalTo(IS_FAVOURITE, false)
                    .lessThan(LAST_SEEN, schedulesDeleteLastSeen)
                    .findAll()

                Timber.tag(TAG).d("Deleting ${results.size} station schedules at once")
                results.deleteAllFromRealm()
            }

        }
    }
    realm.close()
}
