/*
 * Map marker model that wraps a hotel offer item with its price, location, selection and viewed
 * state. The favourite and discount flags are read from the offer item once, when the point is
 * built.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferItem
import ru.torbetra.feed.hotels.core.presentation.ui.widget.IFeedMapPoint
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedMapPoint(
    val offerItem: FeedHotelOfferItem,
    override val price: TextUiModel,
    val location: Location,
    override val isSelected: Boolean,
    override val isViewed: Boolean,
    val isPin: Boolean
) : IFeedMapPoint {

    override val isFavourite: Boolean = offerItem.offer.isFavourite

    /**
     * True whenever the room info carries any discount value.
     */
    override val hasDiscount: Boolean = offerItem.roomInfo.discount != null
}
