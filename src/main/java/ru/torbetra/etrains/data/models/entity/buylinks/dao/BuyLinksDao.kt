/*
 * Declares the Room queries for cached buy-link data, keyed by origin station, destination station
 * and a date string. BuyLinksDataConverter is registered so that the stored BuyLinksData can be
 * turned into a column value and read back.
 */
package ru.torbetra.etrains.data.models.entity.buylinks.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import io.reactivex.Maybe
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.entity.buylinks.typeconverters.BuyLinksDataConverter

@Dao
@TypeConverters(BuyLinksDataConverter::class)
interface BuyLinksDao {

    /**
     * On a key conflict the existing row is replaced, and the call returns the row id of the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBuyLinksData(buyLinksData: BuyLinksDataEntity): Long

    /**
     * If several rows share the same stations and date, LIMIT 1 emits only one of them; no match
     * completes the Maybe without a value.
     */
    @Query(
        "SELECT * FROM buy_links_data " +
                "WHERE station_from = :stationFrom AND " +
                "station_to = :stationTo AND " +
                "links_date = :linksDate " +
                "LIMIT 1"
    )
    fun getBuyLinksByStationsAndTime(stationFrom: Int, stationTo: Int, linksDate: String):
            Maybe<BuyLinksDataEntity>

    @Query(
        "DELETE FROM buy_links_data " +
                "WHERE station_from = :stationFrom AND " +
                "station_to = :stationTo AND " +
                "links_date = :linksDate"
    )
    /**
     * Returns how many rows were removed, and zero when nothing matched.
     */
    fun deleteDataByStationIds(stationFrom: Int, stationTo: Int, linksDate: String): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBuyLinksData(buyLinksData: BuyLinksDataEntity)
}
