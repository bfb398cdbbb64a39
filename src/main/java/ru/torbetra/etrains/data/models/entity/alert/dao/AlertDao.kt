/*
 * Declares the Room queries over the alert_meta_data table, keyed by a station pair plus either a
 * search date or a message hash; reads come back as RxJava Maybe values, while writes run
 * synchronously on the calling thread.
 */
package ru.torbetra.etrains.data.models.entity.alert.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity

@Dao
interface AlertDao {
    /**
     * LIMIT 1 with no ORDER BY means that if several rows match, which one is returned is not
     * fixed; no match yields an empty Maybe.
     */
    @Query("""
        SELECT * FROM alert_meta_data 
        WHERE station_from = :stationFrom 
        AND station_to = :stationTo 
        AND search_date = :searchDate 
        LIMIT 1
        """)
    fun getAlertMetaDataByRoute(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ): Maybe<AlertMetaDataEntity>

    @Query("""
        SELECT * FROM alert_meta_data 
        WHERE station_from = :stationFrom 
        AND station_to = :stationTo 
        AND message_hash = :messageHash 
        LIMIT 1
        """)
    fun getAlertMetaDataByRouteAndMessage(
        stationFrom: Int,
        stationTo: Int,
        messageHash: String?
    ): Maybe<AlertMetaDataEntity>

    /**
     * REPLACE deletes any row that clashes on a key before inserting, so re-inserting the same
     * alertDataId overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlertMetaData(alertMetaDataEntity: AlertMetaDataEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAlertMetaData(alertMetaDataEntity: AlertMetaDataEntity)

    @Query("""
        UPDATE alert_meta_data 
        SET time_of_hiding = :timeOfHiding 
        WHERE station_from = :stationFrom 
        AND station_to = :stationTo 
        AND message_hash = :messageHash
        """)
    fun updateTimeOfHiding(
        stationFrom: Int,
        stationTo: Int,
        messageHash: String?,
        timeOfHiding: Long?
    )

    /**
     * Returns how many rows were deleted, which is 0 when the route had nothing for that date.
     */
    @Query("""
        DELETE FROM alert_meta_data 
        WHERE station_from = :stationFrom 
        AND station_to = :stationTo 
        AND search_date = :searchDate
        """)
    fun deleteAlertMetaDataByStationsId(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ): Int
}
