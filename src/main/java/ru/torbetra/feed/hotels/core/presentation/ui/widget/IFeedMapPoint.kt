/*
 * Describes what a map point displays: its price label and four boolean flags.
 */
package ru.torbetra.feed.hotels.core.presentation.ui.widget

import ru.torbetra.foundation.presentation.model.TextUiModel

interface IFeedMapPoint {
    val price: TextUiModel
    val isFavourite: Boolean
    val isViewed: Boolean
    val isSelected: Boolean
    val hasDiscount: Boolean
}
