/*
 * Request body holding one push subscription under the JSON key "subscription", null when unset.
 */
package ru.torbetra.etrains.data.models.response.push.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.push.PushSubscription

data class PushRequestRoot(

    @SerializedName("subscription")
    var subscription: PushSubscription? = null
)
