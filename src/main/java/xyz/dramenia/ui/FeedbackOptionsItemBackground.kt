/*
 * Lays out an option's content from left to right, vertically centred, over a rounded, bordered
 * background whose colours come from the current theme and the selected flag.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun FeedbackOptionsItemBackground(
    modifier: Modifier = Modifier,
    selected: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = LocalTheme.current.run {
            // A selected item uses primaryLightColor; any other item uses surfaceColor.
            val bgColor = if (selected) primaryLightColor else surfaceColor
            val isDark = LocalDarkTheme.current.value
            // The border takes dangerOverlayColor only in dark theme. In light theme it is
            // Color.Unspecified.
            val borderOverlay = if (isDark) dangerOverlayColor.toColor() else Color.Unspecified
            // Background comes before border in the chain, so the border draws over the fill. Both
            // use the same corner radius, taken from borderWidth.pixels().
            modifier.background(
                color = bgColor.toColor(),
                shape = RoundedCornerShape(borderWidth.pixels().dp)
            ).border(
                width = 2.dp,
                color = borderOverlay,
                shape = RoundedCornerShape(borderWidth.pixels().dp)
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
