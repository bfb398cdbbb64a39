/*
 * Supplies the shared bottom-sheet look: a full-width themed background with only the top corners
 * rounded.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme

/**
 * The composed wrapper lets the theme colour be read at composition time, for each element the
 * modifier is applied to.
 */
fun Modifier.bottomSheetBackground() = composed {
    Modifier.background(
        color = TutuTheme.colors.icecream,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    )
        .fillMaxWidth()
}
