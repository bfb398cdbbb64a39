package ru.torbetra.analytics.impl.funnel.mindbox.data.api

import retrofit2.http.GET
import ru.torbetra.analytics.impl.funnel.mindbox.data.response.AnonymousIdResponse

/**
 * Customer service of the app's own backend; the customer is the one of the request's user uuid
 * header.
 */
internal interface MindboxCustomerApi {

    @GET("v1/customer/anonymous_id")
    suspend fun checkAnonymousId(): AnonymousIdResponse
}
