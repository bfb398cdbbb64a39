package ru.torbetra.analytics.impl.funnel.mindbox.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.analytics.impl.funnel.mindbox.data.response.MindboxOperationResponse

/**
 * Mindbox operations API: the sync call answers with the operation's result, the async one only
 * confirms that the operation was accepted. The body is any object Gson can serialize.
 */
internal interface MindboxEventsApi {

    @POST("v3/operations/sync")
    suspend fun sendEventSync(
        @Query("endpointId") endpointId: String,
        @Query("operation") operation: String,
        @Query("deviceUUID") deviceUUID: String,
        @Body body: Any,
    ): MindboxOperationResponse

    @POST("v3/operations/async")
    suspend fun sendEventAsync(
        @Query("endpointId") endpointId: String,
        @Query("operation") operation: String,
        @Query("deviceUUID") deviceUUID: String,
        @Body body: Any,
    ): MindboxOperationResponse
}
