/*
 * Retrofit endpoint that posts one onboarding survey request and suspends until the response
 * arrives.
 */
package ru.torbetra.story.data

import retrofit2.http.Body
import retrofit2.http.POST

interface CdpGatewayApi {

    @POST("/data/ptt_onboarding_survey")
    suspend fun savePttOnboardingSurvey(
        @Body request: PttOnboardingSurveyApiRequest
    ): PttOnboardingSurveyResponse
}
