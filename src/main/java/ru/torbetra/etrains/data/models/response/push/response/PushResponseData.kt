/*
 * Maps the JSON "subscriptionList" array to subscriptions, which stays empty when the key is
 * absent.
 */
package ru.torbetra.etrains.data.models.response.push.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.push.PushSubscription

data class PushResponseData(

	@SerializedName("subscriptionList")
	var subscriptions: List<PushSubscription> = emptyList()
)
