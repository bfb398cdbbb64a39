/*
 * Defines the four color tokens of a label-value list and a factory that builds them. The factory
 * returns the shared Unspecified instance when all four arguments are unspecified, so a call with
 * no colors gets that one object back. Otherwise it wraps the values in a private data class,
 * whose generated equals compares the four colors.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isUnspecified

@Stable
interface LabelValueListColors {
    /**
     * Represents the primary label color.
     */
    val primaryLabelColor: Color

    /**
     * Represents the primary value color.
     */
    val primaryValueColor: Color

    /**
     * Represents the secondary label color.
     */
    val secondaryLabelColor: Color

    /**
     * Represents the secondary value color.
     */
    val secondaryValueColor: Color

    companion object {
        /**
         * Represents the color tokens of a [LabelValueList] when colors are unspecified.
         */
        val Unspecified : LabelValueListColors = LabelValueListColorsImpl()
    }
}

@Immutable
private data class LabelValueListColorsImpl(
    override val primaryLabelColor: Color = Color.Unspecified,
    override val primaryValueColor: Color = Color.Unspecified,
    override val secondaryLabelColor: Color = Color.Unspecified,
    override val secondaryValueColor: Color = Color.Unspecified,
) : LabelValueListColors

fun LabelValueListColors(
    primaryLabelColor: Color = Color.Unspecified,
    primaryValueColor: Color = Color.Unspecified,
    secondaryLabelColor: Color = Color.Unspecified,
    secondaryValueColor: Color = Color.Unspecified,
) : LabelValueListColors {

    // Example: LabelValueListColors(primaryLabelColor = Color.Red) fails this check and gets a new
    // instance with the other three colors still Unspecified.
    if (
        primaryLabelColor.isUnspecified
        && primaryValueColor.isUnspecified
        && secondaryLabelColor.isUnspecified
        && secondaryValueColor.isUnspecified
    ) {
        return LabelValueListColors.Unspecified
    }

    return LabelValueListColorsImpl(
        primaryLabelColor = primaryLabelColor,
        primaryValueColor = primaryValueColor,
        secondaryLabelColor = secondaryLabelColor,
        secondaryValueColor = secondaryValueColor,
    )
}
