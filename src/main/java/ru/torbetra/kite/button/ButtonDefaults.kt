/*
 * Holds shared button defaults: label list styles built on accent typography, and a factory for
 * squircle-cornered shapes.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.TypographyStyle

public object ButtonDefaults {

    internal val listStyles: LabelValueListStyles = LabelValueListStyles(TypographyStyle.Accent)

    /**
     * The radius comes from size.layoutParams.borderRadius, so each ButtonSize gets its own
     * roundness. The default corners value joins four RoundedCorners values with +, and callers
     * may pass their own.
     */
    @Composable
    public fun shape(
        size: ButtonSize,
        corners: RoundedCorners = RoundedCorners(2) + RoundedCorners(4) + RoundedCorners(8) + RoundedCorners(16),
    ): CornerBasedShape = SquircledCornerShape(
        radius = size.layoutParams.borderRadius,
        corners = corners,
    )
}
