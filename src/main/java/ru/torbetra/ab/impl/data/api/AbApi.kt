/*
 * Retrofit endpoints that fetch a string-keyed map of campaigns and post saved variants, each
 * scoped by a sessionId query parameter.
 */
package ru.torbetra.ab.impl.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AbApi {

    @GET("campaigns")
    suspend fun getAbCampaignsList(@Query("sessionId") sessionId: String): HashMap<String, AbCampaignResponse>

    @POST("saved_variants")
    suspend fun saveVariants(@Query("sessionId") sessionId: String, @Body request: SaveVariantsRequest): SaveVariantsResponse

}
