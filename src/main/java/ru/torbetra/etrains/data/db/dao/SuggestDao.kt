/*
 * Room DAO for the Suggest and Directions tables. It offers station lookup by name prefix, id
 * list, id and nearby coordinates. It also lets either table be fully replaced within one
 * transaction.
 */
package ru.torbetra.etrains.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Observable

import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.screens.search.model.Direction

@Dao
interface SuggestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuggest(suggest: List<StationSearch>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDirections(directions: List<Direction>)

    /**
     * The filter gets '%' appended, so "Mos" matches any name starting with Mos. A % or _ inside
     * the filter also acts as a wildcard.
     */
    @Query("SELECT * FROM Suggest WHERE name like :filter || '%'")
    fun getSuggest(filter: String): Observable<List<StationSearch>>

    /**
     * Room expands the list into one placeholder per id. An empty list returns no rows.
     */
    @Query("SELECT * FROM Suggest WHERE id in (:list)")
    fun getSuggestHistory(list: List<Int>): Observable<List<StationSearch>>

    @Query("SELECT * FROM Suggest WHERE id = :stationId")
    fun getSuggestByStationId(stationId: Int): Observable<StationSearch>

    @Query("SELECT * FROM Suggest ORDER BY name ASC")
    fun getAllStations(): Observable<List<StationSearch>>

    /**
     * Keeps stations within 0.2 of the given lat and lng, orders them by latitude gap and then
     * longitude gap, and returns at most 5. For example, lat 55.75 admits rows strictly between
     * 55.55 and 55.95.
     */
    @Query("SELECT * FROM Suggest WHERE (ABS(lat - :lat) < 0.2) AND (ABS(lng - :lng) < 0.2) ORDER BY ABS(lat - :lat), ABS(lng - :lng) LIMIT 5")
    fun getNearestStations(
        lat: Double,
        lng: Double,
    ): Observable<List<StationSearch>>

    @Query("DELETE FROM Suggest")
    fun deleteSuggest()

    @Query("DELETE FROM Directions")
    fun deleteDirection()

    /**
     * Deletion and insert share one transaction, so a failed insert leaves the old rows in place.
     */
    @Transaction
    fun deleteAndSaveSuggest(suggest: List<StationSearch>) {
        deleteSuggest()
        saveSuggest(suggest)
    }

    /**
     * Same pattern as deleteAndSaveSuggest, applied to the Directions table.
     */
    @Transaction
    fun deleteAndSaveDirection(directions: List<Direction>) {
        deleteDirection()
        saveDirections(directions)
    }
}
