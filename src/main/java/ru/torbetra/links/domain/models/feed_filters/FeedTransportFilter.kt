/*
 * Enumerates the transport filters a feed deep link can carry: filters without a parameter are
 * singleton objects, and filters that need a value are inline classes wrapping a carrier code, a
 * rating level or a price range.
 */
package ru.torbetra.links.domain.models.feed_filters

import ru.torbetra.foundation.models.NonEmptyString

sealed interface FeedTransportFilter {

    object LowSeat : FeedTransportFilter

    object Sapsan : FeedTransportFilter

    object Direct : FeedTransportFilter

    object Lastochka : FeedTransportFilter

    object Coupe : FeedTransportFilter

    object Plazkart : FeedTransportFilter

    object Refundable : FeedTransportFilter

    object WithBaggage : FeedTransportFilter

    object OneTransfer : FeedTransportFilter

    @JvmInline
    value class Carrier(val code: NonEmptyString) : FeedTransportFilter

    @JvmInline
    value class Rating(val value: TransportRating) : FeedTransportFilter

    @JvmInline
    value class PriceRange(val value: ClosedRange<Int>) : FeedTransportFilter

    /**
     * Three fixed rating thresholds, of which a Rating filter holds exactly one.
     */
    enum class TransportRating {
        SevenPlus, EightPlus, NinePlus
    }
}
