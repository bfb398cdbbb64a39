/*
 * Draws a rating label: text padded inside a Box whose background is filled with the given colour
 * in a 6dp rounded shape. Text style and colour fall back to theme defaults.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
fun Rating(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = TutuTextStyles.direct15,
    color: Color = TutuTheme.colors.icecream,
) {
    // The caller's modifier runs before background. Any padding passed in, such as the vertical
    // padding from HotelRatingWithReviews, therefore sits outside the coloured area.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(6.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp,
            ),
            text = text,
            style = style,
            color = color,
        )
    }
}
