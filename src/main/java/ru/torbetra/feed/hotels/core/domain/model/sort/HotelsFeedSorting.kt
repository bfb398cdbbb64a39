/*
 * Holds every offered sort order and the applied one, where an explicit applied type overrides the
 * isApplied flags.
 */
package ru.torbetra.feed.hotels.core.domain.model.sort

data class HotelsFeedSorting(
    val sortOrders: List<HotelOffersSortOrder>,
    private val internalAppliedSortOrder: HotelOffersSortOrder.Type? = null,
) {

    /**
     * Without an explicit type, the first flagged order wins; if none is flagged, first throws
     * NoSuchElementException.
     */
    val appliedSortOrder: HotelOffersSortOrder.Type
        get() = internalAppliedSortOrder ?: sortOrders.first { it.isApplied }.type

    companion object {
        val default: HotelsFeedSorting = HotelOffersSortOrder.Type.entries.map {
            HotelOffersSortOrder(type = it, isApplied = it == HotelOffersSortOrder.default)
        }.let { orders ->
            HotelsFeedSorting(
                sortOrders = orders,
                internalAppliedSortOrder = HotelOffersSortOrder.default
            )
        }

        /**
         * Copies the default list flagging only the requested type, so PRICE_ASC leaves
         * RELEVANCE_DESC unflagged.
         */
        fun from(sortOrderType: HotelOffersSortOrder.Type): HotelsFeedSorting {
            return default.sortOrders
                .map { it.copy(isApplied = it.type == sortOrderType) }
                .let { HotelsFeedSorting(sortOrders = it, internalAppliedSortOrder = sortOrderType) }
        }
    }
}
