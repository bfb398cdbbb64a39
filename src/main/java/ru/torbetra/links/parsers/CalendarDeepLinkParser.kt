/*
 * Decodes the JSON carried in the request query parameter into CalendarDeepLinkData, then maps
 * each field into a CalendarDeepLink, the type CalendarDeepLinkFactory.saveLink takes. The mapping
 * goes through the injected mappers and local string lookups. Missing or unknown strings fall back
 * to defaults (FEED step, COMMON product, FORWARD direction, LIST representation, one adult), so
 * once the JSON decodes the result is a success. A missing request parameter returns
 * fieldNotFound, and malformed JSON throws out of parse.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.data.models.CalendarDeepLinkData
import ru.torbetra.links.domain.models.CalendarDeepLink
import ru.torbetra.links.domain.models.DeepLinkDirection
import ru.torbetra.links.domain.models.DeepLinkPassengers
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.FeedRepresentation
import ru.torbetra.links.domain.models.Link

class CalendarDeepLinkParser @Inject constructor(
    private val json: Json,
    private val locationMapper: DeepLinkLocationMapper,
    private val passengersMapper: DeepLinkPassengersMapper,
    private val dateMapper: DeepLinkDateMapper,
    private val travelClassMapper: TravelClassMapper,
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        val rawLink = link.getQueryParameter(QUERY_REQUEST_PARAMETER) ?: run {
            return either(LinkParsingErrorCause.fieldNotFound(QUERY_REQUEST_PARAMETER))
        }

        // No catch here: malformed JSON, or JSON whose shape does not fit CalendarDeepLinkData,
        // throws from decodeFromString.
        val calendarDeepLinkData = json.decodeFromString<CalendarDeepLinkData>(rawLink)
        val nextStep = getNextStep(calendarDeepLinkData.nextStep)
        val feedType = getProduct(calendarDeepLinkData.product)

        // from is optional and stays null when absent; to is always mapped.
        val from = calendarDeepLinkData.from?.let { locationMapper.map(it) }
        val to = locationMapper.map(calendarDeepLinkData.to)
        // Past departure dates fall back to today
        val forwardDate = calendarDeepLinkData.departureDate
            ?.let { dateMapper.map(it) }
            ?.takeIf { it >= LocalDate.now() }
            ?: LocalDate.now()
        // Unlike the departure date, the return date is not checked against today or against the
        // departure date.
        val backwardDate = calendarDeepLinkData.returnDate?.let { dateMapper.map(it) }
        // When the passenger params map to null, a single adult is assumed.
        val passengers = passengersMapper.map(calendarDeepLinkData.passengersParams)
            ?: DeepLinkPassengers.singleAdult

        // Only the exact string "return" selects BACKWARD; anything else, including null, gives
        // FORWARD.
        val feedTool = if (calendarDeepLinkData.direction == "return") {
            DeepLinkDirection.BACKWARD
        } else {
            DeepLinkDirection.FORWARD
        }
        val serviceClass = travelClassMapper.map(calendarDeepLinkData.serviceClass)

        val feedRepresentation = getFeedRepresentation(calendarDeepLinkData.representation)

        return either(
            CalendarDeepLink(
                nextStep = nextStep,
                feedType = feedType,
                from = from,
                to = to,
                departureDate = forwardDate,
                returnDate = backwardDate,
                passengers = passengers,
                direction = feedTool,
                travelClass = serviceClass,
                representation = feedRepresentation
            )
        )
    }

    /**
     * HOTEL is the step that lets CalendarDeepLinkFactory build a hotel details link; "feed", null
     * and unknown values all give FEED.
     */
    private fun getNextStep(nextStep: String?): CalendarDeepLink.CalendarNextStep {
        return when (nextStep) {
            "feed" -> CalendarDeepLink.CalendarNextStep.FEED
            "hotel" -> CalendarDeepLink.CalendarNextStep.HOTEL
            else -> CalendarDeepLink.CalendarNextStep.FEED
        }
    }

    /**
     * "hotel" maps to the plural HOTELS; null, "common" and unknown products all give COMMON.
     */
    private fun getProduct(product: String?): FeedDeepLink.FeedType {
        return when (product) {
            "avia" -> FeedDeepLink.FeedType.AVIA
            "train" -> FeedDeepLink.FeedType.TRAIN
            "hotel" -> FeedDeepLink.FeedType.HOTELS
            "bus" -> FeedDeepLink.FeedType.BUS
            "common" -> FeedDeepLink.FeedType.COMMON
            else -> FeedDeepLink.FeedType.COMMON

        }
    }

    /**
     * Compared with MAP's own value string, so only that exact value selects MAP and everything
     * else, including null, is LIST.
     */
    private fun getFeedRepresentation(feedRepresentation: String?): FeedRepresentation {
        return when (feedRepresentation) {
            FeedRepresentation.MAP.value -> FeedRepresentation.MAP
            else -> FeedRepresentation.LIST
        }
    }

    private companion object {
        /**
         * Query key whose value is the JSON payload.
         */
        const val QUERY_REQUEST_PARAMETER = "request"
    }
}
