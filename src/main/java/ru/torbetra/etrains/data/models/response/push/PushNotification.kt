/*
 * Gson model for a notification's title, body and optional button.
 */
package ru.torbetra.etrains.data.models.response.push

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, and the nested button type is Parcelable too.
 */
@Parcelize
data class PushNotification(
        @SerializedName("title") var title: String?,
        @SerializedName("body") var body: String?,
        @SerializedName("button") var button: PushNotificationButton?
) : Parcelable
