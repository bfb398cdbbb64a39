/*
 * OkHttp interceptor that adds a header to every request passing through it, listing the injected
 * mobile services sources as quoted names.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import javax.inject.Inject

class PushTokenInterceptor @Inject constructor(
    private val availableMobileServices: List<MobileServicesAvailability.ServicesSource>
) : Interceptor {

    // Renders the sources as a list of quoted names, e.g. ["A", "B"]
    private val mobileServices: String
        get() = availableMobileServices.map { "\"$it\"" }.toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a value already set under this name stays
        // alongside this one. An empty sources list sends the value [].
        val request = chain.request().newBuilder()
            .addHeader(HEADER_MOBILE_SERVICES, mobileServices)
            .build()
        return chain.proceed(request)
    }

    private companion object {
        private const val HEADER_MOBILE_SERVICES = "Tutu-Mobile-Services"
    }
}
