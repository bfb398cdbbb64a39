/*
 * Declares the customer calls: reading customer info, sending a subscription flag and sending
 * named events through an integration endpoint keyed by device UUID. It also has two
 * non-suspending calls for SDK-side events and an anonymous id. The Result-returning calls carry
 * success or failure in the returned value.
 */
package ru.torbetra.analytics.api.funnel

import ru.torbetra.analytics.api.mindbox.MindboxCustomerInfo

interface MindboxFunnel {

    suspend fun getCustomerInfo(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        userIdTutu: String?
    ): Result<MindboxCustomerInfo>

    suspend fun sendSubscribeSaleEvent(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        userIdTutu: String?,
        subscribeSale: Boolean
    ): Result<Unit>

    /**
     * Returns Unit directly, so callers get no success or failure signal from this call.
     */
    suspend fun sendEventByApiAsync(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        params: Map<String, Any?>?
    )

    fun sendEventBySdk(event: String?, params: Map<String, Any?>?)

    fun sendAnonymousId()
}
