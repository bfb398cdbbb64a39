/*
 * Gson model for a notification button's url and title, Parcelable so it can nest inside
 * PushNotification.
 */
package ru.torbetra.etrains.data.models.response.push

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotificationButton(
        @SerializedName("url") var url: String?,
        @SerializedName("title") var title: String?
) : Parcelable
