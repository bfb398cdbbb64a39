/*
 * Top-level Gson model of a push payload, joining types, action, subscription, notification,
 * message and route references into one object.
 */
package ru.torbetra.etrains.data.models.response.push

import com.google.gson.annotations.SerializedName

import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences

/**
 * Gson fills fields by reflection, so the non-null action and pushMessage can still be null at
 * runtime when their keys are missing.
 */
data class PushResponse(
        @SerializedName("typeList") val types: List<PushType>?,
        @SerializedName("tutuaction") val action: PushActionResponse,
        @SerializedName("subscription") val subscription: PushSubscription?,
        @SerializedName("notification") val notification: PushNotification?,
        @SerializedName("message") val pushMessage: String,
        @SerializedName("type") val type: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("references") val references: RouteScheduleNewReferences?
)
