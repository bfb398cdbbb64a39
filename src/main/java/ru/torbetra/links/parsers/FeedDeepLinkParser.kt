/*
 * Turns a feed deep link into a FeedDeepLink. The "request" query parameter holds JSON, which is
 * decoded into FeedDeepLinkData, and each field is then converted by its injected mapper. The feed
 * type comes from the link's path instead of the JSON. Only a missing "request" parameter produces
 * an error result; every other absent or unrecognised value falls back to a default.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper
import ru.torbetra.links.data.models.feed.FeedDeepLinkData
import ru.torbetra.links.domain.models.DeepLinkPassengers
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.FeedRepresentation
import ru.torbetra.links.domain.models.Link

class FeedDeepLinkParser @Inject constructor(
    private val json: Json,
    private val locationMapper: DeepLinkLocationMapper,
    private val passengersMapper: DeepLinkPassengersMapper,
    private val travelClassMapper: TravelClassMapper,
    private val dateMapper: DeepLinkDateMapper,
    private val filtersMapper: FeedDeepLinkFiltersMapper,
) : ProductLinkParser {

    /**
     * Only an exact match with MAP's value selects MAP; null or any other string, such as "grid",
     * gives LIST.
     */
    private fun getFeedRepresentation(feedRepresentation: String?): FeedRepresentation {
        return if (feedRepresentation == FeedRepresentation.MAP.value)
            FeedRepresentation.MAP
        else
            FeedRepresentation.LIST
    }

    /**
     * Removing the leading slash lets a path of "/bus" match "bus". A null path or an unlisted
     * one, such as "/cars", falls back to COMMON.
     */
    private fun getFeedType(feedDeeplink: Uri): FeedDeepLink.FeedType {
        return when (feedDeeplink.path?.removePrefix("/")) {
            "common" -> FeedDeepLink.FeedType.COMMON
            "bus" -> FeedDeepLink.FeedType.BUS
            "avia" -> FeedDeepLink.FeedType.AVIA
            "hotel" -> FeedDeepLink.FeedType.HOTELS
            "train" -> FeedDeepLink.FeedType.TRAIN
            else -> FeedDeepLink.FeedType.COMMON
        }
    }

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val request = link.getQueryParameter("request")
            ?: return LinkParsingErrorCause.fieldNotFound("request").either()
        val deepLinkData: FeedDeepLinkData = json.decodeFromString<FeedDeepLinkData>(request)
        // from and returnDate are mapped only when present, while to and date are always passed to
        // their mappers.
        val from = deepLinkData.from?.let(locationMapper::map)
        val to = deepLinkData.to.let(locationMapper::map)
        val date = deepLinkData.date.let(dateMapper::map)
        val returnDate = deepLinkData.returnDate?.let(dateMapper::map)
        // When the passengers mapper returns null, the link carries a single adult instead of
        // failing.
        val passengers = passengersMapper.map(deepLinkData.passengersParams) ?: DeepLinkPassengers.singleAdult
        val travelClass = travelClassMapper.map(deepLinkData.serviceClass)
        val representation = getFeedRepresentation(deepLinkData.representation)
        // The type is read from the Uri path, so two links with the same JSON but different paths
        // yield different feed types.
        val type = getFeedType(link)
        val filters = deepLinkData.filters?.let(filtersMapper::map)
        return FeedDeepLink(
            from = from,
            to = to,
            date = date,
            returnDate = returnDate,
            passengers = passengers,
            travelClass = travelClass,
            representation = representation,
            filters = filters,
            feedType = type,
            isPriceAlert = deepLinkData.isPriceAlert ?: false,
        ).either()
    }
}
