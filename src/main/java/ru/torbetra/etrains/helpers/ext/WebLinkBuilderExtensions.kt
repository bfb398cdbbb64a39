/*
 * Builds purchase links by appending percent-encoded query parameters to a base URL taken from
 * link info objects. The fixed fields come first, then the extra parameters in their iteration
 * order.
 */
package ru.torbetra.etrains.helpers.ext

import android.net.Uri

import ru.torbetra.etrains.data.models.entity.buylinks.AeroexpressLinkInfo
import ru.torbetra.etrains.data.models.response.buylinks.LinkInfoResponse

fun aeroexpressInfoToWebLink(aeroexpressLinkInfo: AeroexpressLinkInfo): String {
    // A Uri.Builder with no scheme or path renders as just the query, such as ?k1=v1&k2=v2.
    val params = Uri.Builder()
        .appendQueryParameter(
            aeroexpressLinkInfo.airport.key,
            aeroexpressLinkInfo.airport.value
        )
        .appendQueryParameter(aeroexpressLinkInfo.date.key, aeroexpressLinkInfo.date.value)

    aeroexpressLinkInfo.addParams.forEach { params.appendQueryParameter(it.key, it.value) }

    // Plain string concatenation: the base url is used as given, with the built query appended
    // directly after it.
    return aeroexpressLinkInfo.url + params.build()
}

fun trainBuyInfoToLink(appLinkResponse: LinkInfoResponse): String {
    val uriBuilder = Uri.Builder()
        .appendQueryParameter(appLinkResponse.departure.key, appLinkResponse.departure.value)
        .appendQueryParameter(appLinkResponse.arrival.key, appLinkResponse.arrival.value)
        .appendQueryParameter(appLinkResponse.date.key, appLinkResponse.date.value)
        .appendQueryParameter(appLinkResponse.trainNumber.key, appLinkResponse.trainNumber.value)

    appLinkResponse.addParams.forEach {
        uriBuilder.appendQueryParameter(it.key, it.value)
    }

    return appLinkResponse.url + uriBuilder.build()
}
