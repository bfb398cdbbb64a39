/*
 * Holds one saved avia search keyed by its id, with optional route ends, dates, class and price,
 * plus voyagers, filters and an image link, all serializable.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable
import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

data class NewSuggestAviaRecentSearch(
    val recentSearchId: SearchId,
    val routeFrom: NewSuggestedRoute? = null,
    val routeTo: NewSuggestedRoute? = null,
    val forwardTravelDate: TravelDate? = null,
    val backwardTravelDate: TravelDate? = null,
    val travelClass: TravelClass? = null,
    val voyagers: AviaDefaultVoyagersValidationRules = AviaDefaultVoyagersValidationRules(
        nonEmptyListOf(
            Voyager(
                PassengerType.ADULT,
                21,
            ),
        ),
    ),
    val price: Double? = null,
    val filters: NewSuggestAviaFilters = NewSuggestAviaFilters.DEFAULT,
    val imageUrl: String?
) : Serializable
