/*
 * Maps a trip's variant and factual status strings to a card layout, and decides from that layout
 * whether a buy button appears.
 */
package ru.torbetra.etrains.helpers.schedule

import ru.torbetra.etrains.screens.schedule.route.page.CardType
import ru.torbetra.etrains.screens.schedule.route.page.FactualType

fun getTypeOfCard(factualType: String?, variantType: String?): CardType {
    val factualInteresTypes = listOf(
        FactualType.LATE.type,
        FactualType.BIG_LATE.type,
        FactualType.AHEAD.type
    )
    // Branch order matters only for the two "default" cases. For example, "default" with a late
    // status gives FULL_CARD, while "default" with an unlisted status, an unknown variant or null
    // also end in FULL_CARD.
    return when {
        variantType == "default"
                && factualInteresTypes.contains(factualType) -> {
            CardType.FULL_CARD
        }
        variantType == "default"
                && factualType == FactualType.POSSIBLE_CANCEL.type -> {
            CardType.FULL_CARD_POSSIBLE_CANCEL
        }
        variantType == "arrival_station_cancelled" -> {
            CardType.ARRIVAL_STATION_CANCELLED
        }
        variantType == "departure_station_cancelled" -> {
            CardType.DEPARTURE_STATION_CANCELLED
        }
        variantType == "route_ends_earlier" -> {
            CardType.ROUTE_ENDS_EARLIER
        }
        variantType == "route_begins_later" -> {
            CardType.ROUTE_BEGINS_LATER
        }
        variantType == "trip_cancelled" -> {
            CardType.TRIP_CANCELLED
        }
        else -> CardType.FULL_CARD
    }
}

fun isBuyButtonRequired(
    buyUrl: String?,
    isFeatureDate: Boolean,
    cardType: CardType
): Boolean {
    // All three conditions must hold; for example, a non-empty URL on a feature date still shows
    // no button for a TRIP_CANCELLED card.
    return !buyUrl.isNullOrEmpty()
            && isFeatureDate
            && (cardType == CardType.FULL_CARD || cardType == CardType.FULL_CARD_POSSIBLE_CANCEL)
}
