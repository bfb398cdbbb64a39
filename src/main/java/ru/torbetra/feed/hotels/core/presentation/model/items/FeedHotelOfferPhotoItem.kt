/*
 * Wraps one image as a list item so a photo can appear as an entry in a list.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem

data class FeedHotelOfferPhotoItem(
    val photo: Image,
) : ListItem
