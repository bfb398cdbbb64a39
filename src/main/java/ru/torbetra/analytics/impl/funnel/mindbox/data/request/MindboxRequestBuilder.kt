package ru.torbetra.analytics.impl.funnel.mindbox.data.request

import ru.torbetra.analytics.impl.funnel.mindbox.CUSTOM_FIELD_SUBSCRIBE_SALE
import ru.torbetra.analytics.impl.funnel.mindbox.USER_ID_TUTU

/**
 * Body of a Mindbox operation about one customer, found by the Tutu user id; the subscription
 * custom field is set only when given.
 */
internal class MindboxRequestBuilder {

    fun build(userIdTutu: String?, subscribeSale: Boolean? = null): Map<String, Any> {
        val customer = buildMap<String, Any> {
            put("ids", mapOf(USER_ID_TUTU to userIdTutu))
            subscribeSale?.let { put("customFields", mapOf(CUSTOM_FIELD_SUBSCRIBE_SALE to it)) }
        }
        return mapOf("customer" to customer)
    }
}
