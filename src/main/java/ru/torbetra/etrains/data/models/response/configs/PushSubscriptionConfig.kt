/*
 * Gson-mapped push subscription config: an enabled flag plus integer positions for unsubscribed
 * and subscribed states.
 */
package ru.torbetra.etrains.data.models.response.configs

import com.google.gson.annotations.SerializedName

data class PushSubscriptionConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("unsubscribedPosition")
    val unsubscribedPosition: Int,
    @SerializedName("subscribedPosition")
    val subscribedPosition: Int
)
