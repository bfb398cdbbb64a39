/*
 * Draws a row of count identical star icons, each tinted with the ratings yellow colour from the
 * design resources.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import ru.torbetra.design.R
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * The 20dp height minus 2dp padding at top and bottom leaves 16dp for the top-aligned stars, which
 * sit 2dp apart.
 */
@Composable
fun StarsRow(count: Int) = Row(
    modifier = Modifier
        .height(20.dp)
        .padding(vertical = 2.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.Top,
) {
    // A count of zero or below draws no stars and leaves the row empty.
    repeat(count) {
        Image(
            painter = rememberPainter(Icons.star),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.tutu_ratings_yellow)),
        )
    }
}
