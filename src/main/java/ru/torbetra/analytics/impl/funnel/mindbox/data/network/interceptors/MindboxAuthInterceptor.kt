/*
 * OkHttp interceptor that adds a JSON Accept header and a Mindbox secret-key Authorization header
 * to every request, choosing the key by which app is running.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Authorizes Mindbox API calls with the secret key of the current app's endpoint.
 */
internal class MindboxAuthInterceptor(
    private val applicationInfoProvider: ApplicationInfoProvider,
) : Interceptor {

    /**
     * The getter runs again on each request. TRAIN, AVIA, BUS and ETRAINS each have their own key,
     * and any other application value gets the PTT key.
     */
    private val secretKey: String
        get() = when (applicationInfoProvider.application) {
            ApplicationInfoProvider.Application.TRAIN -> MINDBOX_TRAIN_SECRET_KEY
            ApplicationInfoProvider.Application.AVIA -> MINDBOX_AVIA_SECRET_KEY
            ApplicationInfoProvider.Application.BUS -> MINDBOX_BUS_SECRET_KEY
            ApplicationInfoProvider.Application.ETRAINS -> MINDBOX_ETRAINS_SECRET_KEY
            else -> MINDBOX_PTT_SECRET_KEY
        }

    /**
     * header() replaces any Accept or Authorization header the request already has rather than
     * adding a second one. The chain receives the rebuilt copy.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Authorization", "Mindbox secretKey=\"$secretKey\"")
            .build()
    )

    private companion object {
        const val MINDBOX_PTT_SECRET_KEY = "<MINDBOX_PTT_SECRET_KEY>"
        const val MINDBOX_TRAIN_SECRET_KEY = "<MINDBOX_TRAIN_SECRET_KEY>"
        const val MINDBOX_AVIA_SECRET_KEY = "<MINDBOX_AVIA_SECRET_KEY>"
        const val MINDBOX_ETRAINS_SECRET_KEY = "<MINDBOX_ETRAINS_SECRET_KEY>"
        const val MINDBOX_BUS_SECRET_KEY = "<MINDBOX_BUS_SECRET_KEY>"
    }
}
