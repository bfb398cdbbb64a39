/*
 * Holds push subscription config read from the "subscription" key.
 */
package ru.torbetra.etrains.data.models.response.configs

import com.google.gson.annotations.SerializedName

data class ConfigSettings(
    @SerializedName("subscription")
    val subscription: PushSubscriptionConfig
)
