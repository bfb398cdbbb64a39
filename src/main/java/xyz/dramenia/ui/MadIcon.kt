/*
 * Builds a 44 by 44 dp face icon from three filled paths on a 38-unit viewport: a solid disc and a
 * ring in the first color, then the facial features in the second color. Each color's intValue is
 * wrapped in a Compose Color. Later paths paint over earlier ones, so the features sit on top of
 * the disc.
 */
package xyz.dramenia.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal fun Mad(
    smile1Color: FeedbackColor,
    smile2Color: FeedbackColor,
    errorColor: FeedbackColor
): ImageVector {
    // Every call builds a new ImageVector, so callers wanting reuse must hold on to the result.
    return ImageVector.Builder(
        name = "Mad",
        defaultWidth = 44.0.dp,
        defaultHeight = 44.0.dp,
        viewportWidth = 38f,
        viewportHeight = 38f
    ).apply {
        // Solid disc of radius about 17 centred near (19, 19), traced from the top point with
        // curves and one arc.
        path(
            fill = SolidColor(Color(smile1Color.intValue)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(18.993f, 1.996f)
            curveToRelative(9.200f, -0.040f, 17.026f, 7.425f, 17.0f, 17.053f)
            arcToRelative(16.965f, 16.965f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -17.060f, 16.947f)
            curveToRelative(-9.513f, -0.032f, -16.939f, -7.758f, -16.940f, -16.953f)
            curveToRelative(-0.003f, -9.450f, 7.570f, -17.047f, 17.000f, -17.047f)
            close()
        }
        // EvenOdd makes overlapping subpaths cancel, so the inner radius-15 circle and the outer
        // radius-17 circle together fill only the band between them.
        path(
            fill = SolidColor(Color(smile1Color.intValue)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner edge, starting at the top point (19.002, 3.996).
            moveTo(19.002f, 3.996f)
            horizontalLineToRelative(-0.009f)
            curveToRelative(-8.320f, 0.0f, -15.003f, 6.696f, -15.0f, 15.047f)
            curveToRelative(0.001f, 8.110f, 6.554f, 14.925f, 14.947f, 14.953f)
            arcToRelative(14.965f, 14.965f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 15.052f, -14.953f)
            curveToRelative(0.023f, -8.497f, -6.880f, -15.082f, -14.990f, -15.047f)
            close()
            // Outer edge starts at the bottom and runs in the opposite direction to the inner one.
            moveTo(18.932f, 35.996f)
            arcToRelative(16.965f, 16.965f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 17.060f, -16.947f)
            curveToRelative(0.027f, -9.628f, -7.800f, -17.093f, -16.999f, -17.053f)
            curveToRelative(-9.430f, 0.0f, -17.003f, 7.597f, -17.0f, 17.047f)
            curveToRelative(0.001f, 9.195f, 7.427f, 16.920f, 16.940f, 16.953f)
            close()
        }
        // All features share one NonZero path, and each moveTo starts a separate closed shape
        // filled in smile2Color.
        path(
            fill = SolidColor(Color(smile2Color.intValue)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Small curved stroke above the left eye, starting at (8.255, 13.451).
            moveTo(8.255f, 13.451f)
            curveToRelative(0.003f, -1.474f, 1.184f, -2.921f, 2.707f, -3.318f)
            lineToRelative(0.066f, -0.018f)
            curveToRelative(0.260f, -0.070f, 0.533f, -0.143f, 0.726f, 0.112f)
            curveToRelative(0.195f, 0.260f, -0.002f, 0.445f, -0.189f, 0.620f)
            lineToRelative(-0.040f, 0.038f)
            curveToRelative(-1.001f, 0.952f, -1.773f, 2.018f, -2.194f, 3.261f)
            curveToRelative(-0.077f, 0.226f, -0.223f, 0.387f, -0.518f, 0.376f)
            curveToRelative(-0.294f, -0.012f, -0.419f, -0.180f, -0.472f, -0.415f)
            arcToRelative(3.041f, 3.041f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.086f, -0.656f)
            close()
            // Left eye built from four quarter arcs of radius about 3.13 around roughly (11.4,
            // 20.3). Each arc ends where the next begins.
            moveTo(14.523f, 20.340f)
            arcToRelative(3.133f, 3.133f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -3.124f, 3.130f)
            arcToRelative(3.145f, 3.145f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -3.140f, -3.123f)
            arcToRelative(3.139f, 3.139f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.145f, -3.140f)
            arcToRelative(3.128f, 3.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.119f, 3.133f)
            close()
            // Right eye, a circle of about the same size near (25.7, 20.3), built from mixed arcs
            // and curves.
            moveTo(22.574f, 20.318f)
            arcToRelative(3.100f, 3.100f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.920f, -2.208f)
            arcToRelative(3.118f, 3.118f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.221f, -0.903f)
            curveToRelative(1.721f, 0.006f, 3.122f, 1.401f, 3.122f, 3.109f)
            arcToRelative(3.133f, 3.133f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -3.134f, 3.154f)
            curveToRelative(-1.741f, 0.002f, -3.130f, -1.396f, -3.129f, -3.152f)
            close()
            // Mouth: a thin curved stroke starting at (22.095, 24.477), sweeping left and down the
            // screen, then closed back onto itself.
            moveTo(22.095f, 24.477f)
            curveToRelative(-0.367f, -0.075f, -0.738f, -0.127f, -1.066f, -0.109f)
            curveToRelative(-0.945f, 0.0f, -1.737f, 0.157f, -2.560f, 0.537f)
            curveToRelative(-1.442f, 0.666f, -2.505f, 1.684f, -3.004f, 3.204f)
            curveToRelative(-0.106f, 0.324f, -0.038f, 0.545f, 0.188f, 0.668f)
            curveToRelative(0.227f, 0.122f, 0.443f, 0.064f, 0.675f, -0.198f)
            curveToRelative(0.524f, -0.588f, 1.082f, -1.139f, 1.717f, -1.613f)
            curveToRelative(1.197f, -0.890f, 2.562f, -1.350f, 4.038f, -1.533f)
            curveToRelative(0.325f, -0.040f, 0.482f, -0.198f, 0.490f, -0.453f)
            curveToRelative(0.010f, -0.265f, -0.150f, -0.437f, -0.478f, -0.503f)
            close()
            // Second stroke above the right eye, starting at (24.748, 15.867) and closed back to
            // its start.
            moveTo(24.748f, 15.867f)
            curveToRelative(0.511f, 0.316f, 1.066f, 0.440f, 1.647f, 0.443f)
            lineToRelative(0.079f, 0.001f)
            curveToRelative(0.059f, 0.002f, 0.118f, 0.003f, 0.177f, -0.002f)
            curveToRelative(0.110f, -0.010f, 0.222f, -0.026f, 0.330f, -0.046f)
            curveToRelative(1.103f, -0.206f, 2.008f, -0.758f, 2.636f, -1.797f)
            curveToRelative(0.135f, -0.223f, 0.172f, -0.453f, 0.0f, -0.669f)
            curveToRelative(-0.172f, -0.215f, -0.379f, -0.205f, -0.604f, -0.082f)
            curveToRelative(-0.658f, 0.358f, -1.326f, 0.687f, -2.047f, 0.869f)
            curveToRelative(-0.668f, 0.169f, -1.346f, 0.247f, -2.030f, 0.292f)
            horizontalLineToRelative(-0.004f)
            curveToRelative(-0.240f, 0.017f, -0.492f, 0.034f, -0.556f, 0.369f)
            curveToRelative(-0.065f, 0.337f, 0.148f, 0.484f, 0.372f, 0.623f)
            close()
        }
    }.build()
}
