/*
 * Draws a 24dp feedback check box whose look depends on checked. When checked, a rounded square in
 * the link color sits inside an outer rounded layer colored from ColorLookup, and the check mark
 * is tinted with the button text color. When unchecked, a bordered square with a surface-colored
 * inside is shown. The state picks both the tint and the modifier chain, and the check mark vector
 * is rebuilt on each composition.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Suppress("FunctionNaming")
@Composable
fun FeedbackCheckItemImage(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
) {
    val theme = LocalTheme.current
    // Unchecked, the check mark fill is given no concrete color (Color.Unspecified).
    val itemColor = if (checked) theme.buttonTextColor.toColor() else Color.Unspecified

    val baseModifier = modifier.size(24.dp)
    val finalModifier =
        if (checked) {
            // Modifier order sets the layers: the outer background covers the full 24dp, then 4dp
            // padding leaves a 16dp square (24 - 2*4) that gets the link color.
            baseModifier
                .background(
                    Color(
                        android.graphics.Color
                            .parseColor(ColorLookup.lookup(0x4d, theme.linkColor).hex),
                    ),
                    RoundedCornerShape(3.dp),
                ).padding(4.dp)
                .background(theme.linkColor.toColor(), RoundedCornerShape(3.dp))
        } else {
            // 4dp padding leaves a 16dp border-colored square, and 2dp more leaves a 12dp surface
            // square, so the border shows 2dp wide.
            baseModifier
                .padding(4.dp)
                .background(theme.borderColor.toColor(), RoundedCornerShape(3.dp))
                .padding(2.dp)
                .background(theme.surfaceColor.toColor())
        }

    // Check mark icon
    Image(
        imageVector =
            ImageVector.Builder(
                name = "_03",
                defaultWidth = 11.dp,
                defaultHeight = 9.dp,
                viewportWidth = 11f,
                viewportHeight = 9f,
            ).apply {
                path(
                    fill = SolidColor(itemColor),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // A closed, filled (not stroked) polygon in the 11x9 viewport: the short arm
                    // runs to (0.875, 4.821), the tip is at (3.5, 9), and the long arm reaches
                    // (11, 1.836), each arm about 1 unit thick.
                    moveTo(3.5f, 7.328f)
                    lineTo(0.875f, 4.821f)
                    lineTo(0.0f, 5.657f)
                    lineTo(3.5f, 9.0f)
                    lineTo(11.0f, 1.836f)
                    lineTo(10.125f, 1.0f)
                    lineTo(3.5f, 7.328f)
                    close()
                }
            }.build(),
        contentDescription = null,
        modifier = finalModifier,
        contentScale = ContentScale.Inside,
    )
}
