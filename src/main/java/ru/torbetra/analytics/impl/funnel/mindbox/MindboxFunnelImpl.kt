/*
 * Sends analytics events and customer requests to Mindbox in two ways: through the Mindbox SDK for
 * fire-and-forget operations, and through injected HTTP API wrappers for integration events.
 * Request bodies come from the request builder, and the mapper turns responses into customer info.
 * Methods that return a Result turn any thrown error into a failed Result and log it, and a
 * response status other than Success counts as an error. A SharedPreferences flag records that the
 * server already has the anonymous ID, so later sendAnonymousId calls skip the check.
 */
package ru.torbetra.analytics.impl.funnel.mindbox

import android.content.Context
import android.content.SharedPreferences
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.analytics.api.mindbox.MindboxCustomerInfo
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.mapper.MindboxCustomerInfoMapper
import ru.torbetra.analytics.impl.funnel.mindbox.data.request.MindboxRequestBuilder
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import timber.log.Timber

internal class MindboxFunnelImpl @Inject constructor(
    private val context: Context,
    private val mindboxEventsApi: MindboxEventsApi,
    private val mindboxCustomerApi: MindboxCustomerApi,
    private val userUuidCache: UserUuidCache,
    private val gson: Gson,
    @Named("MINDBOX_CUSTOMER_PREFERENCES") private val prefs: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val mapper: MindboxCustomerInfoMapper,
    private val requestBuilder: MindboxRequestBuilder,
) : MindboxFunnel {

    /**
     * Sends only when the cached user UUID is non-empty, placing it under
     * customer.customFields.anonymousID in the SDK operation's JSON.
     */
    private fun sendMindboxSetAnonymousId() {
        val anonymousId = userUuidCache.userUuid.getOrEmpty()
        if (anonymousId.isNotEmpty()) {
            sendEventBySdk(
                event = MOBILE_SET_ANONYMOUS_ID,
                params = mapOf("customer" to mapOf("customFields" to mapOf("anonymousID" to anonymousId)))
            )
        }
    }

    /**
     * A network error, a non-Success status or a mapper error all become a failed Result.
     */
    override suspend fun getCustomerInfo(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        userIdTutu: String?,
    ): Result<MindboxCustomerInfo> = runCatching {
        val request = requestBuilder.build(userIdTutu = userIdTutu)
        val response = mindboxEventsApi.sendEventSync(mindboxIntegrationEndpoint, eventName, deviceUUID, request)
        if (response.status != STATUS_SUCCESS) {
            throw Exception("Unable to get customer info")
        }
        mapper.map(response)
    }.onFailure {
        Timber.d(it, "Can't send Mindbox API event $eventName")
    }

    override fun sendAnonymousId() {
        // Once the flag is true, the method returns without any network call.
        if (prefs.getBoolean(USER_ANONYMOUS_ID_WAS_SENT_KEY, false)) return

        // GlobalScope on the IO dispatcher lets the call return at once, and the work is not tied
        // to any caller's lifecycle.
        GlobalScope.launch(dispatchersProvider.io) {
            mindboxCustomerApi.runCatching {
                checkAnonymousId().hasAnonymousId
            }.fold(
                onSuccess = { hasAnonymousId ->
                    if (hasAnonymousId) {
                        // The flag is written only when the server confirms the ID. After a failed
                        // check, or after the SDK send, it stays false and the next call checks
                        // again.
                        prefs.edit().putBoolean(USER_ANONYMOUS_ID_WAS_SENT_KEY, true).apply()
                    } else {
                        sendMindboxSetAnonymousId()
                    }
                },
                onFailure = { Timber.e("Can't check Mindbox anonymousId") }
            )
        }
    }

    override suspend fun sendEventByApiAsync(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        params: Map<String, Any?>?

    ) {
        // Failures here are only logged. The caller is not told of them, and the response status
        // is not inspected.
        runCatching {
            // Gson turns a null map into JSON null, and asJsonObject then throws. The exception is
            // caught, so a null params map is logged and nothing is sent.
            val data = gson.toJsonTree(params).asJsonObject
            mindboxEventsApi.sendEventAsync(mindboxIntegrationEndpoint, eventName, deviceUUID, data)
        }.onFailure {
            Timber.d(it, "Can't send Mindbox API event $eventName")
        }
    }

    override fun sendEventBySdk(event: String?, params: Map<String, Any?>?) {
        // A null event becomes an empty operation name.
        Mindbox.executeAsyncOperation(context, event.orEmpty(), gson.toJson(params))
    }

    override suspend fun sendSubscribeSaleEvent(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        userIdTutu: String?,
        subscribeSale: Boolean,
    ): Result<Unit> = runCatching {
        val request = requestBuilder.build(userIdTutu = userIdTutu, subscribeSale = subscribeSale)
        val response = mindboxEventsApi.sendEventAsync(mindboxIntegrationEndpoint, eventName, deviceUUID, request)
        // The response body is discarded once the status passes. For example, subscribeSale =
        // false with a non-Success status fails with "Unable to subscribe = false on sale".
        if (response.status != STATUS_SUCCESS) {
            throw Exception("Unable to subscribe = $subscribeSale on sale")
        }
    }.onFailure {
        Timber.d(it, "Can't send Mindbox API event $eventName")
    }

    private companion object {
        /**
         * Compared exactly against the response status, so the match is case-sensitive.
         */
        private const val STATUS_SUCCESS = "Success"

        @Deprecated("")
        const val MOBILE_SET_ANONYMOUS_ID = "Mobile.SetAnonymousID"

        @Deprecated("")
        const val USER_ANONYMOUS_ID_WAS_SENT_KEY = "USER_ANONYMOUS_ID_WAS_SENT_KEY"
    }
}
