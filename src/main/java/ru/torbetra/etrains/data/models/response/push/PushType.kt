/*
 * Parcelable Gson model pairing a train code with a type string.
 */
package ru.torbetra.etrains.data.models.response.push

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key trainCode is read into the property trainHash.
 */
@Parcelize
data class PushType(
        @SerializedName("trainCode") val trainHash: String,
        @SerializedName("type") val type: String
) : Parcelable
