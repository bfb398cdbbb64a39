/*
 * Request body for saveVariants: a send time in milliseconds plus the variant records.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal class SaveVariantsRequest(
    @SerializedName("sendTimeMs")
    val sendTimeMs: Long,
    @SerializedName("data")
    val data: List<SavedVariant>
)
