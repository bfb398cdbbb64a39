/*
 * Bundles the sizes and label style that one rich icon size needs, and derives the corner radius
 * from the background side.
 */
package ru.torbetra.kite.icon

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

private const val CornerRadiusFactor = 0.3f

@Immutable
data class RichIconLayoutParams internal constructor(
    val backgroundSideSize: Dp,
    val iconSideSize: Dp,
    private val labelCompensationDp: Dp,
    val labelStyle: TextStyle,
    val borderWidth: Dp,
) {
    // The raw dp value is reused as sp.
    val labelCompensation: TextUnit
        get() = labelCompensationDp.value.sp

    /**
     * Computed once when the object is built: a 40 dp background times 0.3 gives a 12 dp corner
     * radius.
     */
    val cornerRadius = backgroundSideSize * CornerRadiusFactor
}
