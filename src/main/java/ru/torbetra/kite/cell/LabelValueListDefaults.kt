package ru.torbetra.kite.cell

import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme

object LabelValueListDefaults {

    /**
     * Default styles configuration for [LabelValueListLabel], [LabelValueListValue], [LabelValueListSupportingText] and
     * [LabelValueListStatus].
     */
    val styles = LabelValueListStyles()

    /**
     * Default rules to define how many lines each [LabelValueListLabel], [LabelValueListSupportingText],
     * [LabelValueListStatus] or [LabelValueListValue] can use.
     */
    val lines = LabelValueListLines()

    /**
     * Represent LabelValueList default colors
     */
    val colors: LabelValueListColors
        /**
         * Reads KiteTheme on every access, so the colors follow the current theme.
         */
        @Composable get() {
            val contentNeutralPrimary = KiteTheme.colors.contentNeutralPrimary
            val contentNeutralSecondary = KiteTheme.colors.contentNeutralSecondary
            // Only the primary label uses the primary neutral color. Both values and the secondary
            // label use the secondary one.
            return LabelValueListColors(
                primaryLabelColor = contentNeutralPrimary,
                primaryValueColor = contentNeutralSecondary,
                secondaryLabelColor = contentNeutralSecondary,
                secondaryValueColor = contentNeutralSecondary
            )
        }
}
