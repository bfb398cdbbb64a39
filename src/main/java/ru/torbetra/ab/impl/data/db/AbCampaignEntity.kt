/*
 * Room row in ab_campaigns keyed by campaign id, with the variants list stored as one JSON column
 * through AbCampaignTypeConverter.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = AbCampaignsTable)
@TypeConverters(AbCampaignTypeConverter::class)
internal data class AbCampaignEntity (
    @PrimaryKey val id: String,
    val applied: Boolean,
    val completed: Boolean,
    val variants: List<Variant>,
    val isValid: Boolean = true
){

    /**
     * Element of the variants list; Gson serializes it, so its field names shape the stored JSON.
     */
    data class Variant(
        val id: String,
        val assigned: Boolean,
        val versionedId: String? = null
    )
}
