/*
 * Room row for one banner's close state, keyed by banner id, holding the last close time as
 * formatted text and the number of closes.
 */
package ru.torbetra.custom_banner.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomBannerLocalStates")
data class CustomBannerLocalStateEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val dateOfLastClose: String,
    @ColumnInfo
    val countOfClose: Int
)
