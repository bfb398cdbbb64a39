package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

/**
 * The photo shape of the hotel cards (HotelsSelectionTightCard), so a shimmer matches the photo it
 * stands for.
 */
internal val HotelCardPhotoShape: Shape
    @Composable
    get() = PanelSize._500.shape()
