/*
 * Groups constants for card screens: dp paddings and heights, a page-snap distance and the
 * auto-advance delay in milliseconds.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CardsConstants {
    const val DEFAULT_PAGE_SNAP_DISTANCE = 10

    // Задержка для автоперехода
    const val NEXT_SLIDE_DELAY_MS = 3500L

    val ELEMENTS_PADDING = 8.dp

    val HORIZONTAL_PADDING = 16.dp

    val OFFER_CARD_MIN_HEIGHT = 218.dp

    val LAST_ELEMENT_VISIBLE_PART = 16.dp
}
