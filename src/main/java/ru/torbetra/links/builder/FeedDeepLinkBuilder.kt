/*
 * Builds a feed search deep link and can wrap it in a view Intent. The scheme is chosen from the
 * app type, the host is the lowercased deep-link type name and the path is the lowercased search
 * type name. The "request" query parameter carries a JSON object that is assembled by hand through
 * string appends. buildFeedDeeplinkIntent only delegates to buildFeedDeeplink with the same
 * arguments, then sets the intent's data and flags.
 */
package ru.torbetra.links.builder

import android.content.Intent
import android.net.Uri
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.links.domain.models.DeepLinkType
import ru.torbetra.links.domain.models.FeedRepresentation
import ru.torbetra.links.domain.models.FeedSearchParams
import ru.torbetra.links.domain.models.FeedSearchParamsLocation
import ru.torbetra.links.domain.models.FeedSearchType

fun buildFeedDeeplink(
    params: FeedSearchParams,
    searchType: FeedSearchType,
    date: String,
    returnDate: String? = null,
    fromLocation: FeedSearchParamsLocation?,
    toLocation: FeedSearchParamsLocation?,
    appType: ApplicationInfoProvider.Application = ApplicationInfoProvider.Application.PTT,
    deepLinkType: DeepLinkType = DeepLinkType.FEED,
    feedRepresentation: FeedRepresentation = FeedRepresentation.LIST
): String {
    // The lowercased enum name becomes the URI host, e.g. DeepLinkType.FEED gives "feed".
    val type = deepLinkType.name.lowercase()
    val action = searchType.name.lowercase()
    // TRAIN and AVIA have their own schemes; every other application, including the PTT default,
    // uses tututransportapp.
    val scheme = when (appType) {
        ApplicationInfoProvider.Application.TRAIN -> "tutupoezdaapp"
        ApplicationInfoProvider.Application.AVIA -> "aviatutu"
        else -> "tututransportapp"
    }
    return buildString {
        append("$scheme://$type/$action?request=")
        // In passengersParams every count is written as a quoted string, and childrenAge [5, 7]
        // becomes ["5","7"], while an empty list becomes [].
        append("{")

        // fromLocation
        val aviaId = fromLocation?.aviaId ?: ""
        // A null location still writes every key, each with an empty string value.
        val busId = fromLocation?.busId ?: ""
        val trainId = fromLocation?.trainId ?: ""
        // The hotel id falls back to commonGeoId and then to an empty string.
        val hotelId = fromLocation?.hotelsId ?: fromLocation?.commonGeoId ?: ""
        val geopointName = fromLocation?.geopointName ?: ""
        val countryName = fromLocation?.countryName ?: ""
        append(
            "\"fromLocation\":{" +
                    "\"ids\":{\"avia\":\"$aviaId\",\"bus\":\"$busId\",\"train\":\"$trainId\",\"hotel\":\"$hotelId\"}," +
                    "\"geopointName\":\"$geopointName\",\"countryName\":\"$countryName\"},"
        )

        // toLocation
        val aviaIdTo = toLocation?.aviaId ?: ""
        val busIdTo = toLocation?.busId ?: ""
        val trainIdTo = toLocation?.trainId ?: ""
        // Same fallback as for the origin: hotelsId, then commonGeoId, then an empty string.
        val hotelIdTo = toLocation?.hotelsId ?: toLocation?.commonGeoId ?: ""
        val geopointNameTo = toLocation?.geopointName ?: ""
        val countryNameTo = toLocation?.countryName ?: ""
        append(
            "\"toLocation\":{" +
                    "\"ids\":{\"avia\":\"$aviaIdTo\",\"bus\":\"$busIdTo\",\"train\":\"$trainIdTo\",\"hotel\":\"$hotelIdTo\"}," +
                    "\"geopointName\":\"$geopointNameTo\",\"countryName\":\"$countryNameTo\"},"
        )

        // date
        append("\"date\":{\"type\":\"date\",\"value\":\"$date\"},")

        // returnDate (если есть)
        if (returnDate != null) {
            // When returnDate is null the whole returnDate member is omitted, not written as an
            // empty value.
            append("\"returnDate\":{\"type\":\"date\",\"value\":\"$returnDate\"},")
        }

        // passengersParams
        append(
            "\"passengersParams\":{" +
                    "\"childrenAge\":${params.childrenAge.joinToString(prefix = "[", postfix = "]", separator = ",") { "\"$it\"" }}," +
                    "\"adultPassengersCount\":\"${params.adultPassengersCount}\"," +
                    "\"childrenPassengersCount\":\"${params.childrenPassengersCount}\"," +
                    "\"infantPassengersCount\":\"${params.infantPassengersCount}\"" +
                    "},"
        )

        // serviceClass
        append("\"serviceClass\":\"${params.serviceClass.stringValue()}\",")

        // feedView
        append("\"feedView\":\"${feedRepresentation.value}\"")

        // feedView is the last member and has no trailing comma, while every earlier member ends
        // with one, so a field added after it needs a comma placed before it.
        append("}")
    }
}

fun buildFeedDeeplinkIntent(
    params: FeedSearchParams,
    searchType: FeedSearchType,
    date: String,
    returnDate: String? = null,
    fromLocation: FeedSearchParamsLocation?,
    toLocation: FeedSearchParamsLocation?,
    appType: ApplicationInfoProvider.Application = ApplicationInfoProvider.Application.PTT,
    deepLinkType: DeepLinkType = DeepLinkType.FEED,
    feedRepresentation: FeedRepresentation = FeedRepresentation.LIST
): Intent {
    // All arguments are passed through unchanged, so the Intent's URI matches the string builder's
    // output exactly.
    val deeplink = buildFeedDeeplink(
        params = params,
        searchType = searchType,
        date = date,
        returnDate = returnDate,
        fromLocation = fromLocation,
        toLocation = toLocation,
        appType = appType,
        deepLinkType = deepLinkType,
        feedRepresentation = feedRepresentation,
    )
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(deeplink)
        // If the target activity is already on top or in the task, it is reused and the activities
        // above it are cleared instead of a new copy being stacked.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

/**
 * Maps the travel class to a one-letter serviceClass code. The when has no else branch, so a new
 * TravelClass value must be added here before the code compiles.
 */
private fun TravelClass.stringValue(): String =
    when (this) {
        TravelClass.ECONOMY -> "Y"
        TravelClass.BUSINESS -> "C"
        TravelClass.FIRST -> "F"
    }
