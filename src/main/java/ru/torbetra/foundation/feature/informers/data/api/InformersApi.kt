/*
 * Retrofit interface for the informers gateway, with suspend POST calls that send JSON bodies. The
 * calls are meant to be made from a coroutine.
 */
package ru.torbetra.foundation.feature.informers.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.foundation.feature.informers.data.api.request.InformerByAliasRequest
import ru.torbetra.foundation.feature.informers.data.api.request.InformersByParamsRequest
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.data.api.response.InformersResponse
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

internal interface InformersApi {

    /**
     * The metric label names this request in telemetry. The response is the wrapper type
     * InformersResponse, not a bare list.
     */
    @MeasurableApiRequest(metricLabel = "informers_by_params")
    @POST("gw/informers/by_params")
    suspend fun getByParams(
        @Body
        body: InformersByParamsRequest,
    ): InformersResponse

    /**
     * Looks up a single informer by its alias and returns the raw DTO, which callers map
     * themselves.
     */
    @MeasurableApiRequest(metricLabel = "informers_by_alias")
    @POST("gw/informers/by_alias")
    suspend fun getByAlias(
        @Body body: InformerByAliasRequest,
    ): InformerResponseDto

}
