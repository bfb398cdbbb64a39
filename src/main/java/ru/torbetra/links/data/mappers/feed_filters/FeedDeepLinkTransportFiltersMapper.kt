/*
 * Converts a list of deep-link transport filter data into a domain transport filter list, keeping
 * the input order. Flag variants map one to one. Carrier, price range and rating entries carry
 * values that are checked or converted. An entry that fails its check is dropped instead of
 * failing the whole list.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters
import ru.torbetra.links.domain.models.feed_filters.FeedTransportFilter

class FeedDeepLinkTransportFiltersMapper @Inject constructor() {

    fun map(transportFilters: FeedDeeplinkFiltersData.Transport): FeedDeepLinkFilters.Transport {
        // In the branches below, return@mapNotNull null skips only the current entry, and the rest
        // of the list is still mapped.
        return transportFilters.value.mapNotNull { filter ->
            when (filter) {
                FeedTransportDeepLinkFilterData.Coupe -> FeedTransportFilter.Coupe
                FeedTransportDeepLinkFilterData.Direct -> FeedTransportFilter.Direct
                FeedTransportDeepLinkFilterData.Lastochka -> FeedTransportFilter.Lastochka
                FeedTransportDeepLinkFilterData.LowSeat -> FeedTransportFilter.LowSeat
                FeedTransportDeepLinkFilterData.OneTransfer -> FeedTransportFilter.OneTransfer
                FeedTransportDeepLinkFilterData.Plazkart -> FeedTransportFilter.Plazkart
                FeedTransportDeepLinkFilterData.Refundable -> FeedTransportFilter.Refundable
                FeedTransportDeepLinkFilterData.Sapsan -> FeedTransportFilter.Sapsan
                FeedTransportDeepLinkFilterData.WithBaggage -> FeedTransportFilter.WithBaggage

                is FeedTransportDeepLinkFilterData.Carrier -> {
                    // A carrier code that getNonEmptyOrNull turns into null drops this entry.
                    val carrier = filter.carrier.getNonEmptyOrNull() ?: return@mapNotNull null
                    FeedTransportFilter.Carrier(code = carrier)
                }

                is FeedTransportDeepLinkFilterData.PriceRange -> {
                    // Both price bounds are inclusive, and a minimum above the maximum gives an
                    // empty range instead of an error.
                    FeedTransportFilter.PriceRange(
                        value = IntRange(
                            start = filter.price.minValue,
                            endInclusive = filter.price.maxValue,
                        ),
                    )
                }

                is FeedTransportDeepLinkFilterData.Rating -> {
                    // Only the exact strings more7, more8 and more9 are recognised. Any other
                    // value, such as more6, drops this rating entry.
                    val ratingValue = when (filter.rating) {
                        "more7" -> FeedTransportFilter.TransportRating.SevenPlus
                        "more8" -> FeedTransportFilter.TransportRating.EightPlus
                        "more9" -> FeedTransportFilter.TransportRating.NinePlus
                        else -> return@mapNotNull null
                    }
                    FeedTransportFilter.Rating(value = ratingValue)
                }
            }
        }.let { FeedDeepLinkFilters.Transport(it) }
    }
}
