package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/*
 * The SDK's icons that have no picture in the tree: plain placeholder shapes.
 */

/**
 * A solid 16dp square in [color].
 */
internal fun squareIcon(color: Color): ImageVector =
    ImageVector.Builder("Square", 16.dp, 16.dp, 16f, 16f).apply {
        path(fill = SolidColor(color)) {
            moveTo(2f, 2f)
            lineTo(14f, 2f)
            lineTo(14f, 14f)
            lineTo(2f, 14f)
            close()
        }
    }.build()

/**
 * A solid 24dp disc in [color].
 */
internal fun discIcon(color: Color): ImageVector =
    ImageVector.Builder("Disc", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(color)) {
            moveTo(12f, 4f)
            arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 11.99f, y1 = 4f)
            close()
        }
    }.build()

/**
 * The delete badge of a screenshot thumbnail (tinted by its user).
 */
internal val deleteIcon: ImageVector = squareIcon(Color.White)

/**
 * The close button's picture in this colour.
 */
@Composable
internal fun ColorSpec.painterFor(): Painter =
    rememberVectorPainter(remember(this) { squareIcon(Color(intValue)) })
