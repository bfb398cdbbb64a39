/*
 * Models a Compose shape whose corners each pair a CornerSize with a smoothness value, plus
 * factory functions that build it from pixels, percents, Dp, or one size applied to chosen
 * corners. CornerBasedShape resolves the sizes to pixels and calls createOutline. That method
 * returns a plain rectangle when all radii are zero, a RoundRect of circular corners when the
 * smoothness values sum to zero, and otherwise a Path drawn by squircle. Before the last two,
 * start and end corners are mapped to left and right by layout direction. copy, equals and
 * hashCode carry the smoothness values along with the sizes.
 */
package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner sizes go to CornerBasedShape; each smoothness is stored here next to its corner and named
 * by start/end, so layout direction decides which side it lands on.
 */
class SquircledCornerShape(
    topStart: CornerSize = ZeroCornerSize,
    private val topStartSmoothness: Float = 0.6f,
    topEnd: CornerSize = ZeroCornerSize,
    private val topEndSmoothness: Float = 0.6f,
    bottomEnd: CornerSize = ZeroCornerSize,
    private val bottomEndSmoothness: Float = 0.6f,
    bottomStart: CornerSize = ZeroCornerSize,
    private val bottomStartSmoothness: Float = 0.6f,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    /**
     * Computed once at construction. It is false only when the four smoothness values add up to
     * exactly 0f, as when all are zero; with the 0.6f defaults it is true and createOutline takes
     * the squircle path.
     */
    private val hasSmoothness = !(topStartSmoothness +
            topEndSmoothness +
            bottomStartSmoothness +
            bottomEndSmoothness == 0f)

    /**
     * Only the corner sizes change; the four smoothness values carry over unchanged to the new
     * shape.
     */
    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        SquircledCornerShape(
            topStart = topStart,
            topEnd = topEnd,
            bottomEnd = bottomEnd,
            bottomStart = bottomStart,
            topStartSmoothness = topStartSmoothness,
            topEndSmoothness = topEndSmoothness,
            bottomEndSmoothness = bottomEndSmoothness,
            bottomStartSmoothness = bottomStartSmoothness
        )

    /**
     * Receives the corner sizes already resolved to pixels for this size.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // All radii zero gives a plain rectangle, with no path or smoothness work.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return Outline.Rectangle(size.toRect())
        }

        // In right-to-left layout start is the right side, so topStart and topEnd swap, as do
        // bottomStart and bottomEnd; for example, in Rtl the topStart radius lands on the
        // top-right corner.
        val isLtr = layoutDirection == LayoutDirection.Ltr

        // Without smoothness the corners are circular arcs, which a RoundRect holds without
        // building a Path.
        if (!hasSmoothness) {
            val topStartCornerRadius = if (isLtr) topStart else topEnd
            val topEndCornerRadius = if (isLtr) topEnd else topStart
            val bottomEndCornerRadius = if (isLtr) bottomEnd else bottomStart
            val bottomStartCornerRadius = if (isLtr) bottomStart else bottomEnd
            return Outline.Rounded(
                RoundRect(
                    rect = size.toRect(),
                    topLeft = CornerRadius(topStartCornerRadius),
                    topRight = CornerRadius(topEndCornerRadius),
                    bottomRight = CornerRadius(bottomEndCornerRadius),
                    bottomLeft = CornerRadius(bottomStartCornerRadius)
                )
            )
        }

        // Smoothness values are swapped by the same rule as the radii, so each stays with its
        // corner.
        val topStartSmoothness = if (isLtr) this.topStartSmoothness else this.topEndSmoothness
        val topEndSmoothness = if (isLtr) this.topEndSmoothness else this.topStartSmoothness
        val bottomEndSmoothness = if (isLtr) this.bottomEndSmoothness else this.bottomStartSmoothness
        val bottomStartSmoothness = if (isLtr) this.bottomStartSmoothness else this.bottomEndSmoothness

        val topStartCornerRadius = if (isLtr) topStart else topEnd
        val topEndCornerRadius = if (isLtr) topEnd else topStart
        val bottomEndCornerRadius = if (isLtr) bottomEnd else bottomStart
        val bottomStartCornerRadius = if (isLtr) bottomStart else bottomEnd

        // squircle takes absolute left/right corners, so the mapped values go in; a fresh Path is
        // built on every call.
        return Outline.Generic(
            Path().squircle(
                size = size,
                topLeft = topStartCornerRadius,
                topLeftSmoothness = topStartSmoothness,
                topRight = topEndCornerRadius,
                topRightSmoothness = topEndSmoothness,
                bottomLeft = bottomStartCornerRadius,
                bottomLeftSmoothness = bottomStartSmoothness,
                bottomRight = bottomEndCornerRadius,
                bottomRightSmoothness = bottomEndSmoothness
            )
        )
    }

    /**
     * Two shapes are equal only when both are this exact class and all four sizes and all four
     * smoothness values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SquircledCornerShape

        if (topStartSmoothness != other.topStartSmoothness) return false
        if (topStart != other.topStart) return false
        if (topEndSmoothness != other.topEndSmoothness) return false
        if (topEnd != other.topEnd) return false
        if (bottomEndSmoothness != other.bottomEndSmoothness) return false
        if (bottomEnd != other.bottomEnd) return false
        if (bottomStartSmoothness != other.bottomStartSmoothness) return false
        if (bottomStart != other.bottomStart) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStartSmoothness.hashCode()
        result = 31 * result + topEndSmoothness.hashCode()
        result = 31 * result + bottomEndSmoothness.hashCode()
        result = 31 * result + bottomStartSmoothness.hashCode()
        result = 31 * result + topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornerShape(" +
                "topStart = $topStart, " +
                "topStartSmoothness=$topStartSmoothness, " +
                "topEnd = $topEnd, " +
                "topEndSmoothness=$topEndSmoothness, " +
                "bottomEnd = $bottomEnd, " +
                "bottomEndSmoothness=$bottomEndSmoothness, " +
                "bottomStart = $bottomStart, " +
                "bottomStartSmoothness=$bottomStartSmoothness" +
                ")"
    }
}

/**
 * Default smoothness for every factory below; it matches the 0.6f defaults of the class
 * constructor.
 */
private const val DefaultCornerSmoothness = 0.6f

/**
 * Sizes are in pixels, each wrapped by CornerSize(Float); all default to 0f, which resolves to
 * zero radii and so a plain rectangle.
 */
fun SquircledCornerShape(
    topStart: Float = 0f,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Float = 0f,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Float = 0f,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Float = 0f,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStart),
    topStartSmoothness,
    CornerSize(topEnd),
    topEndSmoothness,
    CornerSize(bottomEnd),
    bottomEndSmoothness,
    CornerSize(bottomStart),
    bottomStartSmoothness,
)

/**
 * Sizes are percentages of the shape's shorter side, via CornerSize(Int).
 */
fun SquircledCornerShape(
    topStartPercent: Int = 0,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEndPercent: Int = 0,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEndPercent: Int = 0,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStartPercent: Int = 0,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStartPercent),
    topStartSmoothness,
    CornerSize(topEndPercent),
    topEndSmoothness,
    CornerSize(bottomEndPercent),
    bottomEndSmoothness,
    CornerSize(bottomStartPercent),
    bottomStartSmoothness,
)

/**
 * One Dp size and one smoothness for the corners chosen by corners, whose default selects all
 * four; delegates to the CornerSize overload.
 */
fun SquircledCornerShape(
    radius: Dp,
    smoothness: Float = DefaultCornerSmoothness,
    corners: RoundedCorners = RoundedCorners.topStart + RoundedCorners.topEnd +
        RoundedCorners.bottomStart + RoundedCorners.bottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(radius), smoothness, corners)

/**
 * Same as above, with the size in pixels.
 */
fun SquircledCornerShape(
    size: Float,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.topStart + RoundedCorners.topEnd +
        RoundedCorners.bottomStart + RoundedCorners.bottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(size), smoothness, roundedCorners)

/**
 * Same as above, with the size as a percent.
 */
fun SquircledCornerShape(
    percent: Int,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.topStart + RoundedCorners.topEnd +
        RoundedCorners.bottomStart + RoundedCorners.bottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(percent), smoothness, roundedCorners)

/**
 * Applies [corner] only to the corners selected in [roundedCorners]; the rest stay square.
 */
fun SquircledCornerShape(
    corner: CornerSize,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.topStart + RoundedCorners.topEnd +
        RoundedCorners.bottomStart + RoundedCorners.bottomEnd,
): SquircledCornerShape {
    // A corner gets the size only when every bit of its flag is set in roundedCorners.bits;
    // otherwise it is square.
    val topStart = if ((RoundedCorners.topStart.bits and roundedCorners.bits) == RoundedCorners.topStart.bits) {
        corner
    } else {
        ZeroCornerSize
    }
    // This uses the same full-match test as topStart, so a flag whose bits only partly overlap
    // roundedCorners.bits leaves its corner square.
    val topEnd = if ((RoundedCorners.topEnd.bits and roundedCorners.bits) == RoundedCorners.topEnd.bits) {
        corner
    } else {
        ZeroCornerSize
    }
    val bottomEnd = if ((RoundedCorners.bottomEnd.bits and roundedCorners.bits) == RoundedCorners.bottomEnd.bits) {
        corner
    } else {
        ZeroCornerSize
    }
    val bottomStart =
        if ((roundedCorners.bits and RoundedCorners.bottomStart.bits) != RoundedCorners.bottomStart.bits) {
            ZeroCornerSize
        } else {
            corner
        }
    // The single smoothness goes to all four corners, square ones included, so the four sum to 4 *
    // smoothness and hasSmoothness is true for any nonzero smoothness.
    return SquircledCornerShape(
        topStart,
        smoothness,
        topEnd,
        smoothness,
        bottomEnd,
        smoothness,
        bottomStart,
        smoothness,
    )
}

/**
 * Sizes are in Dp, wrapped by CornerSize(Dp) and converted to pixels with the density in effect
 * when the outline is made.
 */
fun SquircledCornerShape(
    topStart: Dp = 0.dp,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Dp = 0.dp,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Dp = 0.dp,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Dp = 0.dp,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStart),
    topStartSmoothness,
    CornerSize(topEnd),
    topEndSmoothness,
    CornerSize(bottomEnd),
    bottomEndSmoothness,
    CornerSize(bottomStart),
    bottomStartSmoothness,
)
