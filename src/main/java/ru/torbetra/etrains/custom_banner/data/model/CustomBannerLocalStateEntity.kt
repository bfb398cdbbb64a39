/*
 * Room row holding, per banner id, the last close date as text and how many times the banner was
 * closed.
 */
package ru.torbetra.etrains.custom_banner.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_banner_local_state")
data class CustomBannerLocalStateEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "date_of_last_close") val dateOfLastClose: String,
    @ColumnInfo(name = "count_of_close") val countOfClose: Int
)
