/*
 * Gson model of one campaign variant: an integer assigned flag and an optional versionedId.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal data class AbVariantResponse(
    @SerializedName("assigned") val assigned: Int,
    @SerializedName("versionedId") val versionedId: String? = null
)
