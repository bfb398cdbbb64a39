/*
 * Draws a 24 dp circular radio indicator from theme colors by stacking background and padding
 * modifiers into concentric rings. When checked, it draws an outer ring in a color ColorLookup
 * derives from the link color, then a link ring, then a button-text ring, around a link-colored
 * center. When unchecked, it draws a border ring around a surface-colored center.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun FeedbackRadioItemImage(
    modifier: Modifier = Modifier,
    checked: Boolean = false
) {
    val theme = LocalTheme.current
    val colorToUse: FeedbackColor
    // Each padding shrinks the area left for the next background, so the checked center is 24 −
    // 2×(4+2+3) = 6 dp and the unchecked one is 24 − 2×(4+2) = 12 dp.
    var circleModifier = modifier.size(24.dp)
    if (checked) {
        circleModifier = circleModifier
            .background(
                Color(android.graphics.Color.parseColor(ColorLookup.lookup(77, theme.linkColor).hex)),
                CircleShape
            )
            .padding(4.dp)
            .background(theme.linkColor.toColor(), CircleShape)
            .padding(2.dp)
            .background(theme.buttonTextColor.toColor(), CircleShape)
            .padding(3.dp)
        colorToUse = theme.linkColor
    } else {
        circleModifier = circleModifier
            .padding(4.dp)
            .background(theme.borderColor.toColor(), CircleShape)
            .padding(2.dp)
        colorToUse = theme.surfaceColor
    }
    Box(modifier = circleModifier.background(colorToUse.toColor(), CircleShape))
}
