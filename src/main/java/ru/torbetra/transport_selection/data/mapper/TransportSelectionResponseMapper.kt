/*
 * Converts the raw, mostly nullable recommendations response into the domain model, filling absent
 * text with empty strings and dropping entries that cannot be shown. Data flows top down: map
 * walks the tabs, mapTab walks the cards, and mapCard checks routes and price, while the other
 * helpers convert routes, details, segments, carriers, labels, colors and transport types. Pruning
 * works upward: a card without routes or a usable price is dropped, and a tab with no name or no
 * surviving cards is dropped in turn. The class holds no state, so map can be called repeatedly
 * and in any order.
 */
package ru.torbetra.transport_selection.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.transport_selection.data.model.TransportOfferAviaCarrierApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferAviaRouteApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferCardApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferLabelApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferMoneyApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferRouteApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferRouteDetailsApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferSegmentApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferTabApiModel
import ru.torbetra.transport_selection.data.model.TransportOfferTrainRouteApiModel
import ru.torbetra.transport_selection.data.model.TransportSelectionResponseApiModel
import ru.torbetra.transport_selection.data.model.TransportTypeApiModel
import ru.torbetra.transport_selection.domain.model.Carrier
import ru.torbetra.transport_selection.domain.model.Color
import ru.torbetra.transport_selection.domain.model.TransportOfferAviaRoute
import ru.torbetra.transport_selection.domain.model.TransportOfferCard
import ru.torbetra.transport_selection.domain.model.TransportOfferLabel
import ru.torbetra.transport_selection.domain.model.TransportOfferMoney
import ru.torbetra.transport_selection.domain.model.TransportOfferRoute
import ru.torbetra.transport_selection.domain.model.TransportOfferRouteDetails
import ru.torbetra.transport_selection.domain.model.TransportOfferSegment
import ru.torbetra.transport_selection.domain.model.TransportOfferTab
import ru.torbetra.transport_selection.domain.model.TransportOfferTrainRoute
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel
import ru.torbetra.transport_selection.domain.model.TransportType

@ScreenScope
class TransportSelectionResponseMapper @Inject constructor() {

    /**
     * Title falls back to an empty string, while subtitle, recommendationId and scenario pass
     * through unchanged and may be null. A null tab list yields an empty list rather than failing.
     */
    fun map(apiModel: TransportSelectionResponseApiModel): TransportSelectionModel = TransportSelectionModel(
        title = apiModel.title.orEmpty(),
        subtitle = apiModel.subtitle,
        tabs = buildList {
            // Tabs rejected by mapTab are skipped, so the result may hold fewer tabs than the
            // response, or none at all.
            apiModel.tabs?.forEach { tab ->
                val mappedTab = mapTab(tab)
                if (mappedTab != null) add(mappedTab)
            }
        },
        recommendationId = apiModel.recommendationId,
        scenario = apiModel.scenario,
    )

    /**
     * Returns null when the name is missing or when no card survives mapCard. For example, a tab
     * whose three cards all have price "0" is dropped entirely. The early returns inside the
     * argument list fire before the constructor runs, and arguments are evaluated in order, so a
     * missing name stops evaluation before any card is mapped. A missing active flag counts as
     * false.
     */
    private fun mapTab(apiModel: TransportOfferTabApiModel): TransportOfferTab? {
        return TransportOfferTab(
            active = apiModel.active ?: false,
            name = apiModel.name ?: return null,
            allOffersUrl = apiModel.allOffersUrl.orEmpty(),
            allOffersButtonText = apiModel.allOffersButtonText.orEmpty(),
            allOffersCardText = apiModel.allOffersCardText.orEmpty(),
            transportType = mapTransportType(apiModel.transportType),
            cards = apiModel.cards?.mapNotNull { card ->
                mapCard(card)
            }?.takeIf { it.isNotEmpty() } ?: return null
        )
    }

    private fun mapCard(apiModel: TransportOfferCardApiModel): TransportOfferCard? {
        val routes = apiModel.routes ?: return null
        // Only the first route is inspected for a train leg, so a card whose first route is avia
        // keeps all its routes even if later ones are trains.
        val hasTrainRoute = routes.firstOrNull()?.trainRoute != null
        val hasMultipleRoutes = routes.size > 1
        // Example: one train route whose details list two segments gives true here, and the card
        // is dropped. One train route with a single segment, or with no details at all, is kept.
        val hasMultipleSegmentsOnRoute = (routes.firstOrNull()?.trainRoute?.details?.segments ?: emptyList()).size > 1
        // drop cards whose first route is a train route if there are several routes or that route has several segments
        if (hasTrainRoute && (hasMultipleRoutes || hasMultipleSegmentsOnRoute)) return null
        // A missing or unusable price drops the card, while a missing or incomplete label only
        // leaves the label null.
        return TransportOfferCard(
            label = mapTransportLabel(apiModel.label),
            price = mapTransportOfferMoney(apiModel.price ?: return null) ?: return null,
            detailsUrl = apiModel.detailsUrl.orEmpty(),
            routes = apiModel.routes?.map { mapTransportOfferRoute(it) }.orEmpty(),
        )
    }

    /**
     * Amount is compared as text, so only the exact string "0" is rejected here and a value such
     * as "0.00" passes. A null or blank amount also yields null, while a missing currency becomes
     * an empty string.
     */
    private fun mapTransportOfferMoney(apiModel: TransportOfferMoneyApiModel): TransportOfferMoney? {
        if (apiModel.amount == "0") return null
        return TransportOfferMoney(
            amount = apiModel.amount?.takeIf { it.isNotBlank() } ?: return null,
            currency = apiModel.currency.orEmpty(),
        )
    }

    /**
     * A null route still produces an entry with both legs null, so a card's route count matches
     * the response. Both legs are mapped independently and may both be set.
     */
    private fun mapTransportOfferRoute(apiModel: TransportOfferRouteApiModel?): TransportOfferRoute {
        return TransportOfferRoute(
            aviaRoute = apiModel?.aviaRoute?.let { mapTransportOfferAviaRoute(it) },
            trainRoute = apiModel?.trainRoute?.let { mapTransportOfferTrainRoute(it) },
        )
    }

    /**
     * Null carrier entries become carriers with an empty icon and name rather than being removed.
     */
    private fun mapTransportOfferAviaRoute(apiModel: TransportOfferAviaRouteApiModel?): TransportOfferAviaRoute {
        return TransportOfferAviaRoute(
            carriers = apiModel?.carriers?.map { carrier -> mapCarrier(carrier) }.orEmpty(),
            details = mapTransportOfferRouteDetails(apiModel?.details),
            flightType = apiModel?.flightType.orEmpty(),
        )
    }

    private fun mapTransportOfferTrainRoute(apiModel: TransportOfferTrainRouteApiModel?): TransportOfferTrainRoute {
        return TransportOfferTrainRoute(
            details = mapTransportOfferRouteDetails(apiModel?.details),
        )
    }

    /**
     * A null details object yields all-empty strings and no segments. Dates and times are kept as
     * received text, with no parsing.
     */
    private fun mapTransportOfferRouteDetails(apiModel: TransportOfferRouteDetailsApiModel?): TransportOfferRouteDetails {
        return TransportOfferRouteDetails(
            departureDate = apiModel?.departureDate.orEmpty(),
            arrivalDate = apiModel?.arrivalDate.orEmpty(),
            departureTime = apiModel?.departureTime.orEmpty(),
            arrivalTime = apiModel?.arrivalTime.orEmpty(),
            departureLocation = apiModel?.departureLocation.orEmpty(),
            arrivalLocation = apiModel?.arrivalLocation.orEmpty(),
            duration = apiModel?.duration.orEmpty(),
            segments = apiModel?.segments?.map { mapTransportOfferSegment(it) }.orEmpty()
        )
    }

    /**
     * A null segment becomes one with an empty description, so segment positions stay intact.
     */
    private fun mapTransportOfferSegment(apiModel: TransportOfferSegmentApiModel?): TransportOfferSegment {
        return TransportOfferSegment(
            description = apiModel?.description.orEmpty(),
        )
    }

    private fun mapCarrier(apiModel: TransportOfferAviaCarrierApiModel?): Carrier {
        return Carrier(
            icon = apiModel?.icon.orEmpty(),
            name = apiModel?.name.orEmpty(),
        )
    }

    /**
     * Text and both color names are required, and any missing one returns null. A color name that
     * mapColor does not recognise still produces a label, with that color set to null.
     */
    private fun mapTransportLabel(apiModel: TransportOfferLabelApiModel?): TransportOfferLabel? {
        if (apiModel == null) return null
        return TransportOfferLabel(
            text = apiModel.text ?: return null,
            textColor = mapColor(apiModel.textColor ?: return null),
            backgroundColor = mapColor(apiModel.backgroundColor ?: return null),
        )
    }

    /**
     * Matching is exact and case-sensitive on the full constant name, so "overlay_brand" or a name
     * with extra spaces maps to null. A Color constant without a branch here is never produced.
     */
    private fun mapColor(stringColor: String): Color? = when (stringColor) {
        "CONTENT_BRAND_PRIMARY" -> Color.CONTENT_BRAND_PRIMARY
        "CONTENT_BRAND_SECONDARY" -> Color.CONTENT_BRAND_SECONDARY
        "BACKGROUND_WARNING" -> Color.BACKGROUND_WARNING
        "CONTENT_WARNING_PRIMARY" -> Color.CONTENT_WARNING_PRIMARY
        "CONTENT_WARNING_SECONDARY" -> Color.CONTENT_WARNING_SECONDARY
        "BACKGROUND_ROSE" -> Color.BACKGROUND_ROSE
        "BACKGROUND_TEAL" -> Color.BACKGROUND_TEAL
        "CONTENT_ROSE_PRIMARY" -> Color.CONTENT_ROSE_PRIMARY
        "CONTENT_ROSE_SECONDARY" -> Color.CONTENT_ROSE_SECONDARY
        "CONTENT_TEAL_PRIMARY" -> Color.CONTENT_TEAL_PRIMARY
        "CONTENT_TEAL_SECONDARY" -> Color.CONTENT_TEAL_SECONDARY
        "CONTENT_POSITIVE_PRIMARY" -> Color.CONTENT_POSITIVE_PRIMARY
        "CONTENT_POSITIVE_SECONDARY" -> Color.CONTENT_POSITIVE_SECONDARY
        "CONTENT_NEUTRAL_PRIMARY" -> Color.CONTENT_NEUTRAL_PRIMARY
        "CONTENT_NEUTRAL_SECONDARY" -> Color.CONTENT_NEUTRAL_SECONDARY
        "CONTENT_NEUTRAL_TERTIARY" -> Color.CONTENT_NEUTRAL_TERTIARY
        "CONTENT_NEGATIVE_PRIMARY" -> Color.CONTENT_NEGATIVE_PRIMARY
        "CONTENT_NEGATIVE_SECONDARY" -> Color.CONTENT_NEGATIVE_SECONDARY
        "CONTENT_BRAND_DEEP_PRIMARY" -> Color.CONTENT_BRAND_DEEP_PRIMARY
        "CONTENT_BRAND_DEEP_SECONDARY" -> Color.CONTENT_BRAND_DEEP_SECONDARY
        "BACKGROUND_NEUTRAL" -> Color.BACKGROUND_NEUTRAL
        "BACKGROUND_POSITIVE" -> Color.BACKGROUND_POSITIVE
        "BACKGROUND_BRAND" -> Color.BACKGROUND_BRAND
        "BACKGROUND_STATIC_DARK" -> Color.BACKGROUND_STATIC_DARK
        "BACKGROUND_STATIC_LIGHT" -> Color.BACKGROUND_STATIC_LIGHT
        "BACKGROUND_STATIC_BRAND_DEEP" -> Color.BACKGROUND_STATIC_BRAND_DEEP
        "BACKGROUND_NEGATIVE" -> Color.BACKGROUND_NEGATIVE
        "BACKGROUND_BRAND_DEEP" -> Color.BACKGROUND_BRAND_DEEP
        "CONTENT_STATIC_LIGHT_PRIMARY" -> Color.CONTENT_STATIC_LIGHT_PRIMARY
        "CONTENT_STATIC_LIGHT_SECONDARY" -> Color.CONTENT_STATIC_LIGHT_SECONDARY
        "CONTENT_STATIC_DARK_PRIMARY" -> Color.CONTENT_STATIC_DARK_PRIMARY
        "CONTENT_STATIC_DARK_SECONDARY" -> Color.CONTENT_STATIC_DARK_SECONDARY
        "OVERLAY_BRAND" -> Color.OVERLAY_BRAND
        "OVERLAY_BRAND_DEEP" -> Color.OVERLAY_BRAND_DEEP
        "OVERLAY_WARNING" -> Color.OVERLAY_WARNING
        "OVERLAY_POSITIVE" -> Color.OVERLAY_POSITIVE
        "OVERLAY_NEUTRAL" -> Color.OVERLAY_NEUTRAL
        "OVERLAY_NEGATIVE" -> Color.OVERLAY_NEGATIVE
        "OVERLAY_ROSE" -> Color.OVERLAY_ROSE
        "OVERLAY_TEAL" -> Color.OVERLAY_TEAL
        "OVERLAY_STATIC_DARK" -> Color.OVERLAY_STATIC_DARK
        "OVERLAY_STATIC_LIGHT" -> Color.OVERLAY_STATIC_LIGHT
        else -> null
    }

    /**
     * Absent and UNKNOWN values both map to UNKNOWN, so a tab is never dropped because of its
     * transport type.
     */
    private fun mapTransportType(api: TransportTypeApiModel?): TransportType = when (api) {
        TransportTypeApiModel.TRAIN -> TransportType.TRAIN
        TransportTypeApiModel.AVIA -> TransportType.AVIA
        TransportTypeApiModel.UNKNOWN, null -> TransportType.UNKNOWN
    }

}
