package xyz.dramenia.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Builds a 44 dp happy-face ImageVector on a 38×38 viewport from three filled paths added in
 * order, so later paths paint over earlier ones. The first path fills the face disc and the second
 * an even-odd ring around it, both in smile1Color. The third path draws the eyes and mouth in
 * smile2Color.
 */
internal fun happyIcon(
    smile1Color: FeedbackColor,
    smile2Color: FeedbackColor,
    errorColor: FeedbackColor
): ImageVector {
    // The 44 dp size scales the 38-unit viewport, so each path unit draws at 44/38 ≈ 1.16 dp.
    val builder = ImageVector.Builder(
        "Happy", 44.dp, 44.dp, 38.0f, 38.0f
    )
    builder.addPath(
        pathData = PathBuilder().apply {
            // Face disc: roughly a circle of radius 17 centered near (19, 19), ending back at its
            // start point.
            moveTo(18.999f, 2.0f)
            curveToRelative(9.199f, -0.04f, 17.024f, 7.425f, 16.998f, 17.053f)
            arcTo(16.965f, 16.965f, 0.0f, false, true, 18.939f, 36.0f)
            curveTo(9.427f, 35.968f, 2.0f, 28.242f, 1.999f, 19.047f)
            curveTo(1.997f, 9.597f, 9.569f, 2.0f, 18.999f, 2.0f)
            close()
        }.nodes,
        fill = SolidColor(Color(smile1Color.intValue)),
        pathFillType = PathFillType.NonZero
    )
    // Two subpaths, an inner circle of radius about 15 and the outer radius-17 outline; EvenOdd
    // fills only the 2-unit band between them.
    builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(19.007f, 4.0f)
            lineTo(19.0f, 4.0f)
            curveTo(10.68f, 4.0f, 3.998f, 10.696f, 4.0f, 19.046f)
            curveTo(4.002f, 27.158f, 10.554f, 33.972f, 18.946f, 34.0f)
            arcToRelative(14.965f, 14.965f, 0.0f, false, false, 15.052f, -14.953f)
            curveTo(34.02f, 10.55f, 27.117f, 3.965f, 19.007f, 4.0f)
            close()
            // The outer outline is retraced from its bottom point, giving the ring its second
            // boundary.
            moveTo(18.939f, 36.0f)
            arcToRelative(16.965f, 16.965f, 0.0f, false, false, 17.058f, -16.947f)
            curveTo(36.023f, 9.425f, 28.197f, 1.96f, 18.999f, 2.0f)
            curveToRelative(-9.43f, 0.0f, -17.002f, 7.597f, -17.0f, 17.047f)
            curveToRelative(0.002f, 9.195f, 7.428f, 16.92f, 16.94f, 16.953f)
            close()
        }.nodes,
        fill = SolidColor(Color(smile1Color.intValue)),
        pathFillType = PathFillType.EvenOdd
    )
    builder.addPath(
        pathData = PathBuilder().apply {
            // Right eye: four arcs of radius about 3.1 around (26.5, 20.1), starting at its top.
            moveTo(26.532f, 16.99f)
            arcToRelative(3.099f, 3.099f, 0.0f, false, true, 3.102f, 3.103f)
            arcToRelative(3.125f, 3.125f, 0.0f, false, true, -3.108f, 3.108f)
            arcToRelative(3.111f, 3.111f, 0.0f, false, true, -3.109f, -3.128f)
            arcToRelative(3.085f, 3.085f, 0.0f, false, true, 3.115f, -3.082f)
            close()
            // Left eye: the same size at x ≈ 11.5, drawn with one arc and three curves.
            moveTo(11.476f, 16.99f)
            arcToRelative(3.068f, 3.068f, 0.0f, false, true, 3.095f, 3.093f)
            curveToRelative(0.0f, 1.733f, -1.397f, 3.141f, -3.11f, 3.115f)
            curveToRelative(-1.93f, -0.029f, -3.123f, -1.646f, -3.088f, -3.144f)
            curveToRelative(0.04f, -1.704f, 1.382f, -3.063f, 3.103f, -3.063f)
            close()
            // Mouth: a closed crescent starting at (14.741, 26.07) that runs right along its lower
            // edge and returns along the upper edge.
            moveTo(14.741f, 26.07f)
            curveToRelative(1.098f, 1.348f, 2.575f, 1.854f, 4.11f, 1.913f)
            curveToRelative(1.04f, -0.014f, 1.902f, -0.178f, 2.71f, -0.575f)
            curveToRelative(1.021f, -0.5f, 1.823f, -1.217f, 2.242f, -2.305f)
            curveToRelative(0.132f, -0.343f, 0.06f, -0.608f, -0.193f, -0.748f)
            curveToRelative(-0.272f, -0.15f, -0.535f, -0.065f, -0.75f, 0.246f)
            curveToRelative(-0.264f, 0.384f, -0.6f, 0.714f, -0.99f, 0.97f)
            curveToRelative(-1.155f, 0.755f, -2.43f, 0.97f, -3.77f, 0.753f)
            curveToRelative(-1.225f, -0.197f, -2.275f, -0.724f, -2.995f, -1.787f)
            curveToRelative(-0.167f, -0.244f, -0.437f, -0.32f, -0.68f, -0.201f)
            curveToRelative(-0.243f, 0.117f, -0.357f, 0.378f, -0.268f, 0.657f)
            curveToRelative(0.125f, 0.393f, 0.323f, 0.759f, 0.584f, 1.078f)
            close()
        }.nodes,
        fill = SolidColor(Color(smile2Color.intValue)),
        pathFillType = PathFillType.NonZero
    )
    // A new ImageVector is built on every call; nothing here caches it.
    return builder.build()
}
