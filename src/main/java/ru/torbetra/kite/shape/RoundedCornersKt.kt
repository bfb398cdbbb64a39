/*
 * Helpers for RoundedCorners flags: a Boolean builder, a shape copy that squares unflagged corners
 * but keeps the sizes of flagged ones, and getters that test single bits, with bit 0b01 meaning
 * unspecified.
 */
@file:JvmName("RoundedCornersKt")

package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize

fun RoundedCorners(
    topStart: Boolean = true,
    topEnd: Boolean = true,
    bottomEnd: Boolean = true,
    bottomStart: Boolean = true,
): RoundedCorners {
    // Starts from none (0), which lacks the unspecified bit, so each plus simply ORs in a flag;
    // topStart and topEnd alone give 0b110, equal to top.
    var result = RoundedCorners.none
    if (topStart) result += RoundedCorners.topStart
    if (topEnd) result += RoundedCorners.topEnd
    if (bottomEnd) result += RoundedCorners.bottomEnd
    if (bottomStart) result += RoundedCorners.bottomStart

    return result
}

fun CornerBasedShape.copy(corners: RoundedCorners): CornerBasedShape {
    return when (corners) {
        // Matches compare bits: all returns the shape unchanged and none squares all four corners,
        // while any other value, unspecified included, keeps only the sizes of flagged corners.
        RoundedCorners.all -> this
        RoundedCorners.none -> copy(ZeroCornerSize)
        else -> copy(
            topStart = if (RoundedCorners.topStart.bits and corners.bits == RoundedCorners.topStart.bits) topStart else ZeroCornerSize,
            topEnd = if (RoundedCorners.topEnd.bits and corners.bits == RoundedCorners.topEnd.bits) topEnd else ZeroCornerSize,
            bottomEnd = if (RoundedCorners.bottomEnd.bits and corners.bits == RoundedCorners.bottomEnd.bits) bottomEnd else ZeroCornerSize,
            bottomStart = if (RoundedCorners.bottomStart.bits and corners.bits == RoundedCorners.bottomStart.bits) bottomStart else ZeroCornerSize,
        )
    }
}

val RoundedCorners.isSpecified: Boolean
    get() = bits and 0b01 != 0b01

val RoundedCorners.isUnspecified: Boolean
    get() = bits and 0b01 == 0b01

/**
 * Returns the value if it is specified, otherwise the result of [block]
 */
inline fun RoundedCorners.takeOrElse(block: () -> RoundedCorners): RoundedCorners {
    // The block is called only when bit 0b01 is set; otherwise this is returned unchanged.
    return if (bits and 0b01 != 1) this else block()
}

val RoundedCorners.hasTopStart: Boolean
    get() = bits and 0b10 == 0b10

val RoundedCorners.hasTopEnd: Boolean
    get() = bits and 0b100 == 0b100

val RoundedCorners.hasBottomStart: Boolean
    get() = bits and 0b1000 == 0b1000

val RoundedCorners.hasBottomEnd: Boolean
    get() = bits and 0b10000 == 0b10000
