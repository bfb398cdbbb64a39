/*
 * Builds the "In-love" vector icon from four filled paths painted in order, each later path
 * covering earlier ones. The first two, a disc and a ring on it, use smile1Color; two shapes left
 * and right of centre use smile3Color; a small shape below centre uses smile2Color. Each
 * FeedbackColor becomes a Compose Color through intValue.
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

/**
 * Each colour's intValue goes to Color(Int), which reads it as packed ARGB, so its alpha byte
 * decides opacity.
 */
internal fun createInLoveIcon(
    smile1Color: FeedbackColor,
    smile2Color: FeedbackColor,
    smile3Color: FeedbackColor,
    errorColor: FeedbackColor,
): ImageVector {
    // Path coordinates live in a 38×38 viewport drawn at 44dp, so one unit is about 1.158dp
    // (44/38).
    return ImageVector.Builder(
        name = "In-love",
        defaultWidth = 44.dp,
        defaultHeight = 44.dp,
        viewportWidth = 38f,
        viewportHeight = 38f
    ).apply {
        path(
            fill = SolidColor(Color(smile1Color.intValue)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Four segments trace a near-circle of radius about 17 centred on (19,19): top (19,2),
            // right (36,19.05), bottom (18.94,36), left (2,19.05), then back to the top.
            moveTo(19.001f, 2.0f)
            curveToRelative(9.2f, -0.04f, 17.026f, 7.425f, 17.0f, 17.053f)
            arcTo(16.966f, 16.966f, 0.0f, false, true, 18.94f, 36.0f)
            curveTo(9.428f, 35.968f, 2.002f, 28.242f, 2.0f, 19.047f)
            curveTo(1.998f, 9.597f, 9.57f, 2.0f, 19.001f, 2.0f)
            close()
        }
        // EvenOdd matters here: the two contours below nest, so points inside both stay unfilled
        // and only the band between radius 15 and 17 is painted, over the colour the disc already
        // laid.
        path(
            fill = SolidColor(Color(smile1Color.intValue)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(19.01f, 4.0f)
            lineTo(19.0f, 4.0f)
            curveTo(10.681f, 4.0f, 3.998f, 10.696f, 4.0f, 19.047f)
            curveToRelative(0.002f, 8.11f, 6.555f, 14.925f, 14.948f, 14.953f)
            arcTo(14.966f, 14.966f, 0.0f, false, false, 34.0f, 19.047f)
            curveTo(34.024f, 10.55f, 27.12f, 3.964f, 19.01f, 4.0f)
            close()
            // This second contour, radius about 17, matches the outer edge of the disc above.
            moveTo(18.941f, 36.0f)
            arcToRelative(16.966f, 16.966f, 0.0f, false, false, 17.06f, -16.947f)
            curveTo(36.026f, 9.425f, 28.2f, 1.96f, 19.0f, 2.0f)
            curveTo(9.571f, 2.0f, 1.997f, 9.597f, 2.0f, 19.047f)
            curveTo(2.002f, 28.242f, 9.428f, 35.968f, 18.941f, 36.0f)
            close()
        }
        // Both contours in this colour sit over the disc and are built from relative steps, so
        // each point is an offset from the previous end point.
        path(
            fill = SolidColor(Color(smile3Color.intValue)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Left shape: from (17.02,19.47) it reaches x≈5.56 and a lowest point near y≈25.6,
            // with two upper lobes near (12.9,14.0) and (7.4,14.4) split by a dip at (10.9,15.3);
            // the last step lands back on the start.
            moveTo(17.024f, 19.465f)
            curveToRelative(0.273f, -0.6f, 0.458f, -1.219f, 0.457f, -1.884f)
            curveToRelative(0.004f, -1.212f, -0.492f, -2.319f, -1.449f, -3.063f)
            curveToRelative(-0.95f, -0.74f, -2.016f, -0.974f, -3.172f, -0.525f)
            curveToRelative(-0.65f, 0.253f, -1.167f, 0.694f, -1.571f, 1.255f)
            curveToRelative(-0.141f, 0.195f, -0.211f, 0.161f, -0.349f, 0.016f)
            arcToRelative(3.35f, 3.35f, 0.0f, false, false, -0.485f, -0.42f)
            curveToRelative(-0.93f, -0.664f, -1.933f, -0.903f, -3.035f, -0.482f)
            curveToRelative(-2.092f, 0.799f, -2.932f, 3.35f, -1.86f, 5.383f)
            curveToRelative(0.564f, 1.069f, 1.335f, 1.99f, 2.193f, 2.829f)
            curveToRelative(1.185f, 1.16f, 2.51f, 2.148f, 3.916f, 3.027f)
            curveToRelative(0.137f, 0.085f, 0.22f, 0.078f, 0.346f, -0.028f)
            arcToRelative(24.908f, 24.908f, 0.0f, false, false, 2.565f, -2.472f)
            curveToRelative(0.98f, -1.101f, 1.832f, -2.288f, 2.444f, -3.636f)
            close()
            // Right shape, same layout between x≈20.6 and 32.9: lobes near (29.4,14.2) and
            // (23.3,13.9), dip at (26.8,15.3), bottom near (26.2,25.6).
            moveTo(32.178f, 20.21f)
            curveToRelative(0.453f, -0.719f, 0.742f, -1.482f, 0.713f, -2.367f)
            arcToRelative(3.409f, 3.409f, 0.0f, false, false, -0.497f, -1.924f)
            curveToRelative(-0.688f, -1.14f, -1.686f, -1.791f, -3.043f, -1.754f)
            curveToRelative(-0.941f, 0.026f, -1.697f, 0.506f, -2.352f, 1.148f)
            curveToRelative(-0.124f, 0.121f, -0.165f, 0.099f, -0.248f, -0.023f)
            arcToRelative(3.667f, 3.667f, 0.0f, false, false, -0.737f, -0.776f)
            curveToRelative(-0.796f, -0.645f, -1.694f, -0.9f, -2.706f, -0.648f)
            curveToRelative(-1.966f, 0.488f, -3.173f, 2.555f, -2.679f, 4.591f)
            curveToRelative(0.218f, 0.898f, 0.656f, 1.699f, 1.143f, 2.47f)
            curveToRelative(1.137f, 1.804f, 2.63f, 3.287f, 4.235f, 4.669f)
            curveToRelative(0.134f, 0.115f, 0.228f, 0.073f, 0.352f, -0.007f)
            curveToRelative(1.009f, -0.646f, 1.99f, -1.331f, 2.901f, -2.112f)
            curveToRelative(1.118f, -0.959f, 2.128f, -2.014f, 2.918f, -3.267f)
            close()
        }
        path(
            fill = SolidColor(Color(smile2Color.intValue)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // From (18.99,29.08), relative steps climb to a nearly flat upper edge around
            // y≈24.2–24.6 spanning x≈15 to 23, then curve back to a rounded bottom; drawn last, it
            // covers what lies beneath.
            moveTo(18.992f, 29.077f)
            curveToRelative(-1.885f, -0.005f, -3.552f, -1.419f, -3.927f, -3.333f)
            curveToRelative(-0.09f, -0.458f, -0.133f, -0.918f, -0.068f, -1.385f)
            curveToRelative(0.017f, -0.127f, 0.03f, -0.191f, 0.19f, -0.147f)
            curveToRelative(1.789f, 0.49f, 3.609f, 0.578f, 5.446f, 0.405f)
            curveToRelative(0.73f, -0.068f, 1.452f, -0.2f, 2.158f, -0.393f)
            curveToRelative(0.109f, -0.03f, 0.201f, -0.079f, 0.221f, 0.104f)
            curveToRelative(0.216f, 1.947f, -0.879f, 3.952f, -2.884f, 4.582f)
            arcToRelative(3.62f, 3.62f, 0.0f, false, true, -1.136f, 0.167f)
            close()
        }
    }.build()
}
